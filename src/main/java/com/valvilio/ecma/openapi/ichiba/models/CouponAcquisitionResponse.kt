/*
 * Models a coupon-acquisition reply as a required status string plus an optional body holding
 * coupon-acquisition info.
 */
package com.valvilio.ecma.openapi.ichiba.models

import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import com.squareup.moshi.Json

@Parcelize
data class CouponAcquisitionResponse(
    @Json(name="status")
    val status: String,
    @Json(name="body")
    val body: CouponAcquisitionResponseBody? = null,
) : Parcelable
