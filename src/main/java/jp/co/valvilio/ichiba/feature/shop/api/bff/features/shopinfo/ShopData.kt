/*
 * Holds one shop's details as parsed from JSON: name, identifiers, links, points, announcement,
 * review and the SOYInfo block. Every field is nullable, so a missing key leaves that field null.
 * The point list is private and is read only through getShopPoint.
 */
package jp.co.valvilio.ichiba.feature.shop.api.bff.features.shopinfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shop.soy.SOYInfo
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShopData(
    @SerializedName("shopName")
    val shopName: String? = null,

    @SerializedName("shopId")
    val shopId: Long? = null,

    @SerializedName("shopUrl")
    val shopUrl: String? = null,

    @SerializedName("shopCode")
    val shopCode: String? = null,

    @SerializedName("is39Shop")
    val is39Shop: Boolean? = null,

    @SerializedName("signboardUrl")
    val signboardUrl: String? = null,

    @SerializedName("shopPoint")
    private val shopPoint: List<ShopPoint?>? = null,

    @SerializedName("shopAnnouncement")
    val shopAnnouncement: ShopAnnouncement? = null,

    @SerializedName("shopReview")
    val shopReview: ShopReview? = null,

    @SerializedName("soyInfo")
    val soyInfo: SOYInfo? = null,
) : Parcelable {
    /**
     * Removes null entries, so [a, null, b] becomes [a, b]. Returns null when the list itself is
     * absent.
     */
    fun getShopPoint(): List<ShopPoint>? = shopPoint?.filterNotNull()
}
