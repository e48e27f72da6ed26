/*
 * Wraps one reply as an optional data payload plus an optional error, both Parcelable.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Callers must check both fields, since either, both or neither may be null.
 */
@Parcelize
data class BenefitsStatusHomeScreenV3ResponseBody(
    @Json(name = "data")
    val data: BenefitsStatusHomeScreenV3InfoData? = null,
    @Json(name = "error")
    val error: ErrorResponseCodeMessage? = null,
) : Parcelable
