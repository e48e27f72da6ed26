/*
 * One result detail as a code and message string pair, each nullable and named as in the JSON.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class CouponAcquisitionInfoDataResultDetails(
    @Json(name = "code")  val code: String? = null,
    @Json(name = "message")  val message: String? = null
) : Parcelable
