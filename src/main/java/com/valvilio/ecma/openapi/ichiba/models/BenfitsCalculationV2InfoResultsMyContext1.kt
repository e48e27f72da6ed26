/*
 * Moshi-mapped Parcelable whose optional "benefits" key nests the points data; a missing key
 * leaves it null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class BenfitsCalculationV2InfoResultsMyContext1 (

    @Json(name = "benefits")
    val benefits: BenfitsCalculationV2InfoResultsMyContext1Benefits? = null

) : Parcelable
