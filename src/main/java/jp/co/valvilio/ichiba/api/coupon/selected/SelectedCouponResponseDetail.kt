/*
 * Holds a coupon-selection response as Gson reads it: two counts plus featured and unfeatured
 * coupon lists, each defaulting to null when its key is absent.
 */
package jp.co.valvilio.ichiba.api.coupon.selected

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SelectedCouponResponseDetail(
    @SerializedName("count")
    val count: Int? = null,
    @SerializedName("countLimited")
    val countLimited: Int? = null,
    @SerializedName("featuredCoupons")
    val featuredCoupons: List<Coupon>? = null,
    @SerializedName("unfeaturedCoupons")
    val unfeaturedCoupons: List<Coupon>? = null
) : Parcelable
