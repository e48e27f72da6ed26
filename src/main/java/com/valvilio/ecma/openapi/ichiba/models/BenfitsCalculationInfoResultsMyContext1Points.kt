/*
 * Holds a points result: rate and value as nullable doubles, plus two nested rate objects and
 * details, all null when missing.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class BenfitsCalculationInfoResultsMyContext1Points(
    @Json(name = "rate")
    val rate: Double? = null,
    @Json(name = "value")
    val value: Double? = null,
    @Json(name = "extraRate")
    val extraRate: BenfitsCalculationInfoResultsMyContext1PointsExtraRate? = null,
    @Json(name = "backRate")
    val backRate: BenfitsCalculationInfoResultsMyContext1PointsExtraRate? = null,
    @Json(name = "details")
    val details: MyContext1PointsDetails? = null
) : Parcelable
