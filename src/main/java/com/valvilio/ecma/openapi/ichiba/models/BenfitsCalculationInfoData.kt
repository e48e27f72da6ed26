/*
 * Pairs the calculation results with their static content, both read from the results and
 * staticContent keys and null when missing.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class BenfitsCalculationInfoData(
    @Json(name = "results")
    val results: BenfitsCalculationInfoResults? = null,
    @Json(name = "staticContent")
    val staticContent: BenfitsCalculationInfoStaticContent? = null
) : Parcelable
