package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * All five fields may be null. backRate reuses the extraRate type, so both carry value, startDate
 * and endDate.
 */
@Parcelize
data class BenfitsCalculationInfoResultsMyContext1Points(
    @ApiFieldName(name = "rate")
    val rate: Double? = null,
    @ApiFieldName(name = "value")
    val value: Double? = null,
    @ApiFieldName(name = "extraRate")
    val extraRate: BenfitsCalculationInfoResultsMyContext1PointsExtraRate? = null,
    @ApiFieldName(name = "backRate")
    val backRate: BenfitsCalculationInfoResultsMyContext1PointsExtraRate? = null,
    @ApiFieldName(name = "details")
    val details: MyContext1PointsDetails? = null
) : Parcelable
