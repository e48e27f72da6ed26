package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Both fields default to null, so callers must null-check data and error separately.
 */
@Parcelize
public data class BenefitsCalculationV2InfoResponseBody(
    @ApiFieldName(name = "data") public val `data`: BenfitsCalculationV2InfoData? = null,
    @ApiFieldName(name = "error") public val error: ErrorResponseCodeMessage? = null,
) : Parcelable
