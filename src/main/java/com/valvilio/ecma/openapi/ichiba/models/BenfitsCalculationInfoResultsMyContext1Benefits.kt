/*
 * Wraps the "POINTS" JSON object in a parcelable model, and its Kotlin property keeps the
 * upper-case key name.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class BenfitsCalculationInfoResultsMyContext1Benefits(
    @Json(name = "POINTS")
    val POINTS: BenfitsCalculationInfoResultsMyContext1Points? = null
) : Parcelable
