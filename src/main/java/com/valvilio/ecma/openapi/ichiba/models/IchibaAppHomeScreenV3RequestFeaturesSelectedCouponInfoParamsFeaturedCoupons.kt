package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Serves both featuredCoupons and unfeaturedCoupons in the params class. Every value is an
 * optional integer defaulting to null, with no range checked here.
 */
@Parcelize
data class IchibaAppHomeScreenV3RequestFeaturesSelectedCouponInfoParamsFeaturedCoupons(
    /**
     * Description: openapi request param memberCondType.
     */
    @Json(name = "memberCondType")
    val memberCondType: Int? = null,
    /**
     * Description: openapi request param couponType.
     */
    @Json(name = "couponType")
    val couponType: Int? = null,
    /**
     * Description: openapi request param hits.
     */
    @Json(name = "hits")
    val hits: Int? = null,
    /**
     * Description: openapi request param sort.
     */
    @Json(name = "sort")
    val sort: Int? = null
):  Parcelable
