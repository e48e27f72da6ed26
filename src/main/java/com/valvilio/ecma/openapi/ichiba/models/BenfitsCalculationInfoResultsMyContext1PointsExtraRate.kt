/*
 * A rate with an optional start and end; every field defaults to null when the JSON omits it.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class BenfitsCalculationInfoResultsMyContext1PointsExtraRate(
    @Json(name = "value")
    val value: kotlin.Float? = null,
    @Json(name = "startDate")
    val startDate: kotlin.String? = null,
    @Json(name = "endDate")
    val endDate: kotlin.String? = null
) : Parcelable
