package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Both strings default to null, which stays distinct from an empty string.
 */
@Parcelize
data class CouponAcquisitionInfoDataResultDetails(
    @ApiFieldName(name = "code")  val code: String? = null,
    @ApiFieldName(name = "message")  val message: String? = null
) : Parcelable
