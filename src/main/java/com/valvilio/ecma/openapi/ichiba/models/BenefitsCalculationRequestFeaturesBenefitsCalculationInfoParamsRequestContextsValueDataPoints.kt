/*
 * Holds two optional rate windows, read by Moshi from the JSON keys normal and event; both use the
 * same Normal type.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Both fields default to null, so either key may be missing from the JSON.
 */
@Parcelize
public data class BenefitsCalculationRequestFeaturesBenefitsCalculationInfoParamsRequestContextsValueDataPoints(
  @Json(name = "normal") public val normal:
      BenefitsCalculationRequestFeaturesBenefitsCalculationInfoParamsRequestContextsValueDataPointsNormal?
      = null,
  @Json(name = "event") public val event:
      BenefitsCalculationRequestFeaturesBenefitsCalculationInfoParamsRequestContextsValueDataPointsNormal?
      = null,
) : Parcelable
