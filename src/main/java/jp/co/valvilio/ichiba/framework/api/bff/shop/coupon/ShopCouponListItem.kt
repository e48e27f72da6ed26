package jp.co.valvilio.ichiba.framework.api.bff.shop.coupon

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Shop coupon List Item
 *
 * @property couponId ID of coupon.
 * @property couponCode coupon code.
 * @property couponName coupon name.
 * @property discountTitle discount title mentioned in the coupon.
 * @property isAcquired Acquisition status of coupon
 * true After the user acquired the coupon successfully the status of the coupon is Acquired State
 * false Coupon status is not Acquired
 * @property couponStartDate coupon start date.
 * @property couponEndDate coupon end date.
 * @property termsOfUse terms of use of coupon
 * @property couponServiceId Coupon service id.
 * @property couponServiceLabel Coupon service label.
 */
@Parcelize
data class ShopCouponListItem(

    @SerializedName("couponId")
    val couponId: Int? = null,

    @SerializedName("couponCode")
    val couponCode: String? = null,

    @SerializedName("couponName")
    val couponName: String? = null,

    @SerializedName("discountTitle")
    val discountTitle: String? = null,

    @SerializedName("acquired")
    var isAcquired: Boolean = false,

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
