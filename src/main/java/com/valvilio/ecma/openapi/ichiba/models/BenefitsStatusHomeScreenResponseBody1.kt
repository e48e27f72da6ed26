/*
 * Has the same data and error fields and JSON keys as BenefitsStatusHomeScreenResponseBody, so one
 * payload decodes into either type.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class BenefitsStatusHomeScreenResponseBody1(
        @Json(name = "data")
        val data: BenefitsStatusHomeScreenInfoData? = null,

        @Json(name = "error")
        val error: ErrorResponseCodeMessage? = null

) : Parcelable
