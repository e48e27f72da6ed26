/*
 * Wraps a Moshi-decoded response with optional data and error objects, each null when absent, and
 * is parcelable through @Parcelize.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SmartCouponInfoV5ResponseBody(
    @com.squareup.moshi.Json(name = "data")
    val data: SmartCouponInfoV5Data? = null,
    @com.squareup.moshi.Json(name = "error")
    val error: ErrorResponseCodeMessage? = null
) : Parcelable
