/*
 * Moshi maps same-named JSON keys into nullable point fields: rate and value as doubles, plus
 * nested objects.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * extraRate and backRate share one type; any missing key leaves its field null.
 */
@Parcelize
data class BenfitsCalculationV2InfoResultsMyContext1Points (

    @Json(name = "rate")
    val rate: Double? = null,

    @Json(name = "value")
    val value: Double? = null,

    @Json(name = "extraRate")
    val extraRate: BenfitsCalculationInfoResultsMyContext1PointsExtraRate? = null,

    @Json(name = "backRate")
    val backRate: BenfitsCalculationInfoResultsMyContext1PointsExtraRate? = null,

    @Json(name = "details")
    val details: MyContextV2PointsDetails? = null

) : Parcelable
