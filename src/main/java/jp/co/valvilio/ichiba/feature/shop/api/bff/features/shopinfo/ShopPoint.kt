package jp.co.valvilio.ichiba.feature.shop.api.bff.features.shopinfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.common.model.MemberRank
import kotlinx.parcelize.Parcelize
import unnamed.PointType

/**
 * Represents the points measure for a shop.
 *
 * @property type the type of point for this campaign.
 *           Valid values can be found in [PointType].
 * @property campaignStartDate start date of the point campaign.
 * @property campaignEndDate end date of the point campaign.
 * @property pointSellType the point sell type.
 * @property all all point value.
 * @property regular regular point value.
 * @property silver silver member point value.
 * @property gold gold member point value.
 * @property platinum platinum member point value.
 * @property diamond diamond member point value.
 */
@Parcelize
data class ShopPoint(
    @SerializedName("type")
    val type: String? = null,

    @SerializedName("campaignStartDate")
    val campaignStartDate: String? = null,

    @SerializedName("campaignEndDate")
    val campaignEndDate: String? = null,

    @SerializedName("pointSellType")
    val pointSellType: Int? = null,

    @SerializedName("all")
    val all: Int? = null,

    @SerializedName("regular")
    val regular: Int? = null,

    @SerializedName("silver")
    val silver: Int? = null,

    @SerializedName("gold")
    val gold: Int? = null,

    @SerializedName("platinum")
    val platinum: Int? = null,

    @SerializedName("diamond")
    val diamond: Int? = null
) : Parcelable {

    /**
     * Gets the [ShopPoint] type mapped to [PointType].
     */
    fun getPointType(): PointType = PointType.from(type)

    /**
     * Gets the available point programs for this [ShopPoint].
     * For example, if diamond rank has 30 points and platinum or lower as not, only diamond
     * rank will be returned.
     */
    fun getAvailableRanks(): List<MemberRank> {
        // Ranks are added from highest to lowest, with All last, so callers receive them in that
        // order. For example, a shop with every value positive yields [Diamond, Platinum, Gold,
        // Silver, Regular, All].
        val availableMembers = mutableListOf<MemberRank>()
        // A null value makes the let chain null, which is not equal to true, so null, zero and
        // negative values all leave the rank out. If none is positive, the list is empty.
        if (diamond?.let { it > 0 } == true) {
            availableMembers.add(MemberRank.Diamond)
        }
        if (platinum?.let { it > 0 } == true) {
            availableMembers.add(MemberRank.Platinum)
        }
        if (gold?.let { it > 0 } == true) {
            availableMembers.add(MemberRank.Gold)
        }
        if (silver?.let { it > 0 } == true) {
            availableMembers.add(MemberRank.Silver)
        }
        if (regular?.let { it > 0 } == true) {
            availableMembers.add(MemberRank.Regular)
        }
        if (all?.let { it > 0 } == true) {
            availableMembers.add(MemberRank.All)
        }
        return availableMembers
    }

    /**
     * Gets the point value for [MemberRank] supplied.
     * @param rank the member rank to get the point for.
     * @return the integer value of points. Null if none.
     */
    fun getPointForRank(rank: MemberRank): Int? {
        // Unlike getAvailableRanks, zero or negative values are returned as they are. A rank
        // missing from that list can still map to a non-null value here.
        return when (rank) {
            MemberRank.All -> this.all
            MemberRank.Regular -> this.regular
            MemberRank.Silver -> this.silver
            MemberRank.Gold -> this.gold
            MemberRank.Platinum -> this.platinum
            MemberRank.Diamond -> this.diamond
        }
    }
}
