/*
 * Maps the coupon JSON fields into a parcelable Coupons model and converts it to and from
 * IchibaCoupon, either one coupon at a time or as a whole list. The list helpers apply the
 * single-coupon conversions in order, so the output keeps the input's size and order.
 */
package jp.co.valvilio.ichiba.bff.itemx.features.coupon

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.api.itemscreen.shopper.IchibaCoupon

import kotlinx.parcelize.Parcelize

@Parcelize
data class Coupons(
    @SerializedName("couponId")
    val couponId: Int? = null,
    @SerializedName("couponCode")
    val couponCode: String? = null,
    @SerializedName("couponName")
    val couponName: String? = null,
    @SerializedName("discountTitle")
    val discountTitle: String? = null,
    @SerializedName("acquired")
    val acquired: Boolean? = false,
    @SerializedName("couponStartDate")
    val couponStartDate: String? = null,
    @SerializedName("couponEndDate")
    val couponEndDate: String? = null,
    @SerializedName("termsOfUse")
    val termsOfUse: String? = null,
    @SerializedName("couponServiceId")
    val couponServiceId: Int? = null,
    @SerializedName("couponServiceLabel")
    val couponServiceLabel: String? = null
) : Parcelable

/**
 * Copies each IchibaCoupon field straight across, with isAcquired feeding acquired.
 */
fun IchibaCoupon.toCouponInfoData(): Coupons {
    return Coupons(
        couponId = couponId,
        couponCode = couponCode,
        couponName = couponName,
        discountTitle = discountTitle,
        acquired = isAcquired,
        couponStartDate = couponStartDate,
        couponEndDate = couponEndDate,
        termsOfUse = termsOfUse,
        couponServiceId = couponServiceId,
        couponServiceLabel = couponServiceLabel
    )
}

fun List<IchibaCoupon>.toCouponInfoDataList(): List<Coupons> {
    return map { it.toCouponInfoData() }
}


/**
 * Fills a new IchibaCoupon through its setters. A null id, code, name, discount title, acquired
 * flag or service id becomes 0, empty text or false, while the dates, terms and label stay null.
 * The round trip therefore loses nulls: a Coupons with a null couponId comes back with couponId 0.
 */
fun Coupons.toIchibaCoupon(): IchibaCoupon {
    val legacyObj = IchibaCoupon()
    legacyObj.couponId = couponId ?: 0
    legacyObj.couponCode = couponCode ?: ""
    legacyObj.couponName = couponName ?: ""
    legacyObj.discountTitle = discountTitle ?: ""
    legacyObj.isAcquired = acquired ?: false
    legacyObj.couponStartDate = couponStartDate
    legacyObj.couponEndDate = couponEndDate
    legacyObj.termsOfUse = termsOfUse
    legacyObj.couponServiceId = couponServiceId ?: 0
    legacyObj.couponServiceLabel = couponServiceLabel
    return legacyObj
}

fun List<Coupons>.toIchibaCouponList(): List<IchibaCoupon> {
    return map { it.toIchibaCoupon() }
}
