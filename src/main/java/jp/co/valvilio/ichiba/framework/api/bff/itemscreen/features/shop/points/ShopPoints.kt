/*
 * Holds a shop's point values for each member rank, read from JSON fields, and returns the one for
 * a given rank. It is Parcelable, so it can be passed between Android components.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shop.points

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.common.model.MemberRank
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShopPoints(
    @SerializedName("shopPointRegular")
    val regular: Int? = null,
    @SerializedName("shopPointSilver")
    val silver: Int? = null,
    @SerializedName("shopPointGold")
    val gold: Int? = null,
    @SerializedName("shopPointAll")
    val all: Int? = null,
    @SerializedName("shopPointDiamond")
    val diamond: Int? = null,
    @SerializedName("shopPointPlatinum")
    val platinum: Int? = null,
) : Parcelable {

    /**
     * The when has no else branch and is used as an expression, so it must cover every MemberRank.
     * The result is an Int? that is null when that rank's JSON field was absent.
     */
    fun getShopPoint(memberRank: MemberRank) = when (memberRank) {
        MemberRank.All -> all
        MemberRank.Regular -> regular
        MemberRank.Silver -> silver
        MemberRank.Gold -> gold
        MemberRank.Platinum -> platinum
        MemberRank.Diamond -> diamond
    }
}
