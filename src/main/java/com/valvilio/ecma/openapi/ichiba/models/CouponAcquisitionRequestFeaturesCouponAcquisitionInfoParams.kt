/*
 * Holds the coupon code to acquire, and unlike the surrounding wrapper fields it is required and
 * non-null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import com.squareup.moshi.Json

@Parcelize
data class CouponAcquisitionRequestFeaturesCouponAcquisitionInfoParams(
    @Json(name="couponCode")
    val couponCode: String,
) : Parcelable
