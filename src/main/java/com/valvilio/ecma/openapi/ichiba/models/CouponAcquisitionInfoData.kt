/*
 * Holds whether the coupon was acquired plus a list of detail entries; both fields default to
 * null, so either may be missing.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class CouponAcquisitionInfoData(
    @Json(name = "isAcquired")  val isAcquired: Boolean? = null,
    @Json(name = "resultDetails")  val resultDetails: List<CouponAcquisitionInfoDataResultDetails>? = null
) : Parcelable
