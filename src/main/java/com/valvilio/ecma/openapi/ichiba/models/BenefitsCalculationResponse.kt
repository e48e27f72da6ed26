package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * status is the only required field; body defaults to null.
 */
@Parcelize
public data class BenefitsCalculationResponse(
  @ApiFieldName(name = "status") public val status: String,
  @ApiFieldName(name = "body") public val body: BenefitsCalculationAPIResponseBody? = null,
) : Parcelable
