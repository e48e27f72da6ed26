/*
 * Wraps the optional benefitsCalculationInfo object of a V2 benefits calculation reply, read by
 * Moshi from JSON.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * The field defaults to null when the key is missing.
 */
@Parcelize
public data class BenefitsCalculationV2APIResponseBody(
  @Json(name = "benefitsCalculationInfo") public val benefitsCalculationInfo:
      BenefitsCalculationV2InfoResponseBody? = null,
) : Parcelable
