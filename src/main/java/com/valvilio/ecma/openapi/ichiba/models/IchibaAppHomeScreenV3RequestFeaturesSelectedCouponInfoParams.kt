/*
 * Holds the params for selecting coupons, split into a featured and an unfeatured coupon query.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * unfeaturedCoupons reuses the FeaturedCoupons type, so both queries carry the same
 * memberCondType, couponType, hits and sort fields, each nullable.
 */
@Parcelize
data class IchibaAppHomeScreenV3RequestFeaturesSelectedCouponInfoParams(
    /**
     * Description: openapi request param featuredCoupons.
     */
    @Json(name = "featuredCoupons")
    val featuredCoupons: IchibaAppHomeScreenV3RequestFeaturesSelectedCouponInfoParamsFeaturedCoupons? = null,
    /**
     * Description: openapi request param unfeaturedCoupons.
     */
    @Json(name = "unfeaturedCoupons")
    val unfeaturedCoupons: IchibaAppHomeScreenV3RequestFeaturesSelectedCouponInfoParamsFeaturedCoupons? = null
):  Parcelable
