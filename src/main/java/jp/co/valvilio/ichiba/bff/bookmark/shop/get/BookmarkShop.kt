/*
 * Describes one bookmarked shop read from JSON, with its name, image, URL, registration time,
 * point info and coupons, and can be parcelled. getShopCode derives a shop code only from the URL
 * and image, passing null for the other three resolveItemCode arguments.
 */
package jp.co.valvilio.ichiba.bff.bookmark.shop.get

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import jp.co.valvilio.ichiba.api.common.item.IchibaItemUtils
import jp.co.valvilio.ichiba.bff.bookmark.common.CouponsItem

/**
 * The JSON key 39shopFlag is not a legal Kotlin name, so it maps to is39Shop. coupons is a var and
 * can be replaced after parsing, which also changes equals and hashCode.
 */
@Parcelize
data class BookmarkShop(

    @SerializedName("shopPointInfoList")
    val shopPointInfoList: List<BookmarkShopPointInfo>? = null,

    @SerializedName("registerTime")
    val registerTime: String? = null,

    @SerializedName("coupons")
    var coupons: List<CouponsItem>? = null,

    @SerializedName("shopImage")
    val shopImage: String? = null,

    @SerializedName("shopName")
    val shopName: String? = null,

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("shopId")
    val shopId: Int? = null,

    @SerializedName("shopUrl")
    val shopUrl: String? = null,

    @SerializedName("39shopFlag")
    val is39Shop: Boolean? = null
) : Parcelable {

    /**
     * Shop code resolved from the shop URL and the shop image.
     */
    fun getShopCode() = IchibaItemUtils.resolveItemCode(null, shopUrl, shopImage, null, null)
}
