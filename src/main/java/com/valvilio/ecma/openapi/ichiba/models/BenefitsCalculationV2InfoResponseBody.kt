/*
 * Response body that Moshi maps from the JSON keys "data" and "error", each defaulting to null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
public data class BenefitsCalculationV2InfoResponseBody(
    @Json(name = "data") public val `data`: BenfitsCalculationV2InfoData? = null,
    @Json(name = "error") public val error: ErrorResponseCodeMessage? = null,
) : Parcelable
