/*
 * Wraps an optional CouponAcquisitionInfo, so a body may be built without it, and Parcelize lets
 * it be passed in Android bundles.
 */
package com.valvilio.ecma.openapi.ichiba.models

import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import com.squareup.moshi.Json

@Parcelize
data class CouponAcquisitionResponseBody(
    @Json(name="couponAcquisitionInfo")
    val couponAcquisitionInfo: CouponAcquisitionInfo? = null,
) : Parcelable
