package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Dates stay unparsed strings. value is Float, while Points uses Double for rate and value.
 */
@Parcelize
data class BenfitsCalculationInfoResultsMyContext1PointsExtraRate(
    @ApiFieldName(name = "value")
    val value: kotlin.Float? = null,
    @ApiFieldName(name = "startDate")
    val startDate: kotlin.String? = null,
    @ApiFieldName(name = "endDate")
    val endDate: kotlin.String? = null
) : Parcelable
