/*
 * Groups a coupon acquisition request into common and features parts, each optional and defaulting
 * to null when not supplied.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class CouponAcquisitionRequest(
    @Json(name = "common")  val common: CouponAcquisitionRequestCommon? = null,
    @Json(name = "features")  val features: CouponAcquisitionRequestFeatures? = null
) : Parcelable
