/*
 * Moshi-decoded response envelope pairing a data payload with an error object; either, or both,
 * may be null when omitted.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class BenefitsStatusHomeScreenResponseBody2(
    @Json(name = "data") val data: BenefitsStatusHomeScreenInfoData? = null,

    @Json(name = "error") val error: ErrorResponseCodeMessage? = null
) : Parcelable
