/*
 * Holds a shop's point values for each member rank, filled by Gson through the serialized JSON
 * keys and passed between Android components as a Parcelable; getShopPoint picks the value for one
 * rank.
 */
package jp.co.valvilio.ichiba.bff.itemx.features.shop.points

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.api.common.member.MemberRank
import kotlinx.parcelize.Parcelize

/**
 * Data model for shop points
 */
@Parcelize
data class ShopPoints(
    @SerializedName("shopPointRegular") val regular: Int? = null,
    @SerializedName("shopPointSilver") val silver: Int? = null,
    @SerializedName("shopPointGold") val gold: Int? = null,
    @SerializedName("shopPointAll") val all: Int? = null,
    @SerializedName("shopPointDiamond") val diamond: Int? = null,
    @SerializedName("shopPointPlatinum") val platinum: Int? = null,
) : Parcelable {

    fun getShopPoint(memberRank: MemberRank): Int? {
        // This when has no else branch, so it must list every MemberRank case; the result is null
        // when the response left out that rank's field.
        return when (memberRank) {
            MemberRank.All -> all
            MemberRank.Regular -> regular
            MemberRank.Silver -> silver
            MemberRank.Gold -> gold
            MemberRank.Platinum -> platinum
            MemberRank.Diamond -> diamond
        }
    }
}
