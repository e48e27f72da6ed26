/*
 * Holds one nested myContext1 object from the results JSON, null when that key is absent.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class BenfitsCalculationInfoResults(
    @Json(name = "myContext1")
    val myContext1: BenfitsCalculationInfoResultsMyContext1? = null
) : Parcelable
