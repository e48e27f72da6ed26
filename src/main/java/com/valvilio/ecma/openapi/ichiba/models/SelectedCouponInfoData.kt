/*
 * Holds coupon selection data mapped from JSON keys and passable between Android components as a
 * Parcelable; every field is nullable and defaults to null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Coupons come as two separate lists of the same element type, featured and unfeatured, and either
 * list may be null rather than empty.
 */
@Parcelize
data class SelectedCouponInfoData(

    @Json(name = "code") val code: String? = null,

    @Json(name = "count") val count: Int? = null,

    @Json(name = "countLimited") val countLimited: Int? = null,

    @Json(name = "featuredCoupons") val featuredCoupons: List<SelectedCouponInfoDataCoupon>? = null,

    @Json(name = "unfeaturedCoupons") val unfeaturedCoupons: List<SelectedCouponInfoDataCoupon>? = null

) : Parcelable
