/*
 * Parcelable Gson model for one shop coupon; each field maps to the JSON key of the same name,
 * except isAcquired, which maps to "acquired".
 */
package jp.co.valvilio.ichiba.feature.shop.api.bff.features.coupon

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every constructor parameter has a default, so callers may omit any of them; isAcquired is the
 * only mutable field and defaults to false, and the dates stay as raw strings.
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
    val couponServiceLabel: String? = null,
) : Parcelable
