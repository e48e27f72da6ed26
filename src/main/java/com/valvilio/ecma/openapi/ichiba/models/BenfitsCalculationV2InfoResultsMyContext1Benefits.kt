/*
 * Wraps the JSON "POINTS" key; the uppercase property mirrors that key and defaults to null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class BenfitsCalculationV2InfoResultsMyContext1Benefits (

    @Json(name = "POINTS")
    val POINTS: BenfitsCalculationV2InfoResultsMyContext1Points? = null

) : Parcelable
