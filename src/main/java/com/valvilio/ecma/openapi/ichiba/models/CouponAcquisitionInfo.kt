/*
 * Carries a coupon acquisition response as nullable data and error parts, mapped to JSON keys by
 * Moshi and Parcelable for Android.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class CouponAcquisitionInfo(
    @Json(name = "data")  val data: CouponAcquisitionInfoData? = null,
    @Json(name = "error")  val error: ErrorResponseCodeMessage? = null
) : Parcelable
