package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * All fields default to null, so callers must treat a missing count or coupon list as absent, not
 * as zero or empty.
 */
@Parcelize
data class SelectedCouponInfoData(

    @ApiFieldName(name = "code") val code: String? = null,

    @ApiFieldName(name = "count") val count: Int? = null,

    @ApiFieldName(name = "countLimited") val countLimited: Int? = null,

    @ApiFieldName(name = "featuredCoupons") val featuredCoupons: List<SelectedCouponInfoDataCoupon>? = null,

    @ApiFieldName(name = "unfeaturedCoupons") val unfeaturedCoupons: List<SelectedCouponInfoDataCoupon>? = null

) : Parcelable
