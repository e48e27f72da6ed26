package jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.smartcouponinfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.common.model.coupon.SmartCoupon
import jp.co.valvilio.ichiba.framework.api.rae.coupon.CouponType
import kotlinx.parcelize.Parcelize

/**
 * One smart coupon of the home screen's coupon section. Every field may be missing.
 */
@Parcelize
data class SmartCouponItem(
    @SerializedName("itemId") val itemId: Long? = null,
    @SerializedName("itemName") val itemName: String? = null,
    @SerializedName("itemCode") val itemCode: String? = null,
    @SerializedName("itemUrl") val itemUrl: String? = null,
    @SerializedName("itemPrice") val itemPrice: Int? = null,
    @SerializedName("hasPriceRange") val hasPriceRange: Boolean? = null,
    @SerializedName("itemImageUrl") val itemImageUrl: String? = null,
    @SerializedName("discountType") val discountType: Int? = null,
    @SerializedName("discountAmount") val discountAmount: Int? = null,
    @SerializedName("shopId") val shopId: Long? = null,
    @SerializedName("shopName") val shopName: String? = null,
    @SerializedName("dueDate") val dueDate: Long? = null,
    @SerializedName("scClid") val scClid: String? = null,
    @SerializedName("scPgid") val scPgid: String? = null,
    @SerializedName("scMcid") val scMcid: String? = null,
    @SerializedName("vid") val vid: String? = null,
    @SerializedName("scSid") val scSid: String? = null,
    @SerializedName("scWcid") val scWcid: String? = null,
    @SerializedName("advertisingUrl") val advertisingUrl: String? = null
) : Parcelable {

    /**
     * The coupon as the ad item that the item screen and the coupon list take; an unknown discount
     * type gives a null type.
     */
    fun toSmartCoupon(): SmartCoupon = SmartCoupon(
        itemId = itemId,
        itemName = itemName,
        itemCode = itemCode,
        itemPrice = itemPrice,
        hasPriceRange = hasPriceRange ?: false,
        imageUrl = itemImageUrl,
        discountType = CouponType.parse(discountType),
        discountAmount = discountAmount,
        shopId = shopId,
        shopName = shopName,
        dueDate = dueDate,
        scClid = scClid,
        scPgid = scPgid,
        scMcid = scMcid,
        vid = vid,
        scSid = scSid,
        scWcid = scWcid,
        _advertisingUrl = advertisingUrl
    )
}
