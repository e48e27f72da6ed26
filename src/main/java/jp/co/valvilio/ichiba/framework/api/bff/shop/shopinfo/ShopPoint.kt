/*
 * Holds one point-up entry parsed by Gson, with an optional point value for each member rank. It
 * maps a MemberRank to its value and lists the ranks that have positive points.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop.shopinfo

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.framework.api.bff.shop.shopinfo.type.PointUpType
import jp.co.valvilio.ichiba.framework.api.common.model.MemberRank

import kotlinx.parcelize.Parcelize

@Parcelize
data class ShopPoint(
    @SerializedName("type") val type: String? = null,
    @SerializedName("campaignStartDate") val campaignStartDate: String? = null,
    @SerializedName("campaignEndDate") val campaignEndDate: String? = null,
    @SerializedName("pointSellType") val pointSellType: Int? = null,
    @SerializedName("all") val all: Int? = null,
    @SerializedName("regular") val regular: Int? = null,
    @SerializedName("silver") val silver: Int? = null,
    @SerializedName("gold") val gold: Int? = null,
    @SerializedName("platinum") val platinum: Int? = null,
    @SerializedName("diamond") val diamond: Int? = null
) : Parcelable {
    /**
     * Parsed again from the raw type string on every read; nothing is cached.
     */
    val pointUpType: PointUpType?
        get() = PointUpType.parse(type)

    /**
     * The when expression has no else branch, so the compiler requires a branch for every
     * MemberRank and a new rank will not compile until it is added here. A rank whose field is
     * null returns null.
     */
    fun getPointsForRank(rank: MemberRank): Int? {
        return when (rank) {
            MemberRank.Regular -> regular
            MemberRank.Silver -> silver
            MemberRank.Gold -> gold
            MemberRank.Platinum -> platinum
            MemberRank.Diamond -> diamond
            MemberRank.All -> all
        }
    }

    /**
     * Builds the list in the fixed order Diamond, Platinum, Gold, Silver, Regular, All, and skips
     * null, zero or negative values. For example, gold=2, all=1 and silver=0 give [Gold, All].
     */
    fun getRanksWithExistingPoints(): List<MemberRank> {
        val ranks = mutableListOf<MemberRank>()
        // The elvis operator binds tighter than the comparison, so this reads as (diamond ?: 0) >
        // 0.
        if (diamond ?: 0 > 0) ranks.add(MemberRank.Diamond)
        if (platinum ?: 0 > 0) ranks.add(MemberRank.Platinum)
        if (gold ?: 0 > 0) ranks.add(MemberRank.Gold)
        if (silver ?: 0 > 0) ranks.add(MemberRank.Silver)
        if (regular ?: 0 > 0) ranks.add(MemberRank.Regular)
        if (all ?: 0 > 0) ranks.add(MemberRank.All)
        return ranks
    }
}
