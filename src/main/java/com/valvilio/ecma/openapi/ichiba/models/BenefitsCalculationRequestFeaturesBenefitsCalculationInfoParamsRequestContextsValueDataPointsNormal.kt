package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Every field is nullable and defaults to null; the times are plain strings and are not parsed
 * here.
 */
@Parcelize
public data class BenefitsCalculationRequestFeaturesBenefitsCalculationInfoParamsRequestContextsValueDataPointsNormal(
  @ApiFieldName(name = "rate") public val rate: Float? = null,
  @ApiFieldName(name = "startTime") public val startTime: String? = null,
  @ApiFieldName(name = "endTime") public val endTime: String? = null,
) : Parcelable
