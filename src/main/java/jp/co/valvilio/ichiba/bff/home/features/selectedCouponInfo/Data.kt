/*
 * Parcelable payload of a selected-coupon response, which Gson maps from JSON keys of the same
 * names. Every field is nullable and defaults to null, so a missing key leaves null.
 */
package jp.co.valvilio.ichiba.bff.home.features.selectedCouponInfo

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.api.coupon.selected.Coupon

import kotlinx.parcelize.Parcelize

@Parcelize
data class Data(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("count")
    val count: Int? = null,
    @SerializedName("countLimited")
    val countLimited: Int? = null,
    @SerializedName("featuredCoupons")
    val featuredCoupons: List<Coupon?>? = null,
    @SerializedName("unfeaturedCoupons")
    val unfeaturedCoupons: List<Coupon?>? = null
): Parcelable
