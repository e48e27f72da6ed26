/*
 * Models one parcelable shop point entry with a type string and per-rank point values, all
 * nullable. The type is parsed into a PointUpType on every read, and point values are looked up by
 * MemberRank or filtered to the ranks holding positive points.
 */
package jp.co.valvilio.ichiba.bff.shop.features.shopinfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.api.common.member.MemberRank
import jp.co.valvilio.ichiba.bff.shop.features.shopinfo.type.PointUpType
import kotlinx.parcelize.Parcelize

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
    val pointUpType: PointUpType?
        get() = PointUpType.parse(type)

    /**
     * The when has no else branch, so any new MemberRank value stops this compiling until a
     * matching branch is added here.
     */
    fun getPointsForRank(rank: MemberRank): Int? =
        when (rank) {
            MemberRank.All -> all
            MemberRank.Regular -> regular
            MemberRank.Silver -> silver
            MemberRank.Gold -> gold
            MemberRank.Platinum -> platinum
            MemberRank.Diamond -> diamond
        }

    /**
     * Ranks are added from highest to lowest, Diamond first and All last, skipping null or
     * non-positive values; for example gold = 0 and silver = 5 give [Silver].
     */
    fun getRanksWithExistingPoints(): List<MemberRank> {
        val list = mutableListOf<MemberRank>()

        if ((diamond ?: 0) > 0) {
            list.add(MemberRank.Diamond)
        }
        if ((platinum ?: 0) > 0) {
            list.add(MemberRank.Platinum)
        }
        if ((gold ?: 0) > 0) {
            list.add(MemberRank.Gold)
        }
        if ((silver ?: 0) > 0) {
            list.add(MemberRank.Silver)
        }
        if ((regular ?: 0) > 0) {
            list.add(MemberRank.Regular)
        }
        if ((all ?: 0) > 0) {
            list.add(MemberRank.All)
        }

        return list
    }
}
