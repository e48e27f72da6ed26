/*
 * Wraps a benefits calculation reply as a required status string plus an optional body.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Only status has no default value.
 */
@Parcelize
public data class BenefitsCalculationResponse(
  @Json(name = "status") public val status: String,
  @Json(name = "body") public val body: BenefitsCalculationAPIResponseBody? = null,
) : Parcelable
