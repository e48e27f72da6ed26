/*
 * Models one bookmarked shop parsed by Gson from the JSON keys in its annotations, and made
 * Parcelable so it can travel in a Bundle or Intent.
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.shop.get

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.framework.api.bff.bookmark.common.CouponsItem
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shop.soy.SOYInfo
import jp.co.valvilio.ichiba.framework.util.ShopUtil
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

/**
 * All fields are nullable, so missing keys leave nulls; 39shopFlag starts with a digit, so only
 * the annotation maps it to is39Shop.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class BookmarkShop(
    @SerializedName("shopPointInfoList")
    val shopPointInfoList: List<BookmarkShopPointInfo?>? = null,
    @SerializedName("registerTime")
    val registerTime: String? = null,
    @SerializedName("coupons")
    var coupons: List<CouponsItem?>? = null,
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
    val is39Shop: Boolean? = null,
    @SerializedName("soyInfo")
    val soyInfo: SOYInfo? = null
) : Parcelable {

    /**
     * Passes both shopUrl and shopImage, either possibly null, to ShopUtil, which derives the
     * code.
     */
    fun getShopCode() = ShopUtil.getShopCode(shopUrl = shopUrl, shopImageUrl = shopImage)
}
