package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Every field defaults to null, so a missing rate or value is null, never zero; backRate reuses
 * the extraRate type.
 */
@Parcelize
data class BenfitsCalculationV2InfoResultsMyContext1Points (

    @ApiFieldName(name = "rate")
    val rate: Double? = null,

    @ApiFieldName(name = "value")
    val value: Double? = null,

    @ApiFieldName(name = "extraRate")
    val extraRate: BenfitsCalculationInfoResultsMyContext1PointsExtraRate? = null,

    @ApiFieldName(name = "backRate")
    val backRate: BenfitsCalculationInfoResultsMyContext1PointsExtraRate? = null,

    @ApiFieldName(name = "details")
    val details: MyContextV2PointsDetails? = null

) : Parcelable
