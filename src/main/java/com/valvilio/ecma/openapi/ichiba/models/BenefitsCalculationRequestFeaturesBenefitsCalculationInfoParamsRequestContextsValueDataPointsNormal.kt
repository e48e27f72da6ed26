/*
 * Holds one rate with optional start and end times, mapped by Moshi from JSON keys of the same
 * names.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Times stay unparsed strings, and nothing checks that start comes before end.
 */
@Parcelize
public data class BenefitsCalculationRequestFeaturesBenefitsCalculationInfoParamsRequestContextsValueDataPointsNormal(
  @Json(name = "rate") public val rate: Float? = null,
  @Json(name = "startTime") public val startTime: String? = null,
  @Json(name = "endTime") public val endTime: String? = null,
) : Parcelable
