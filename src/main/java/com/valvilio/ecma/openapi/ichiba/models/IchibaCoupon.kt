/*
 * Holds one coupon decoded by Moshi and made Parcelable by Parcelize.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * The first six fields must be supplied, while the two dates, terms and label may be missing and
 * default to null, with dates kept as unparsed strings.
 */
@Parcelize
data class IchibaCoupon(

    @Json(name = "couponId")
    val couponId: Int,

    @Json(name = "couponCode")
    val couponCode: String,

    @Json(name = "couponName")
    val couponName: String,

    @Json(name = "discountTitle")
    val discountTitle: String,

    @Json(name = "acquired")
    val acquired: Boolean,

    @Json(name = "couponServiceId")
    val couponServiceId: Int,

    @Json(name = "couponStartDate")
    val couponStartDate: String? = null,

    @Json(name = "couponEndDate")
    val couponEndDate: String? = null,

    @Json(name = "termsOfUse")
    val termsOfUse: String? = null,

    @Json(name = "couponServiceLabel")
    val couponServiceLabel: String? = null

) : Parcelable
