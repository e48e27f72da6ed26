/*
 * Wraps the single myContext1 object read from the JSON key "myContext1"; the field defaults to
 * null, and the wrapper is parcelable.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class BenfitsCalculationV2InfoResults (
    @Json(name = "myContext1")
    public val myContext1: BenfitsCalculationV2InfoResultsMyContext1? = null
) : Parcelable
