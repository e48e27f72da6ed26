/*
 * Wraps a response holding a data payload and an error, each null when its JSON key is absent.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class BenefitsStatusHomeScreenV5ResponseBody(
    @Json(name = "data")
    val data: BenefitsStatusHomeScreenV5InfoData? = null,
    @Json(name = "error")
    val error: ErrorResponseCodeMessage? = null
) : Parcelable
