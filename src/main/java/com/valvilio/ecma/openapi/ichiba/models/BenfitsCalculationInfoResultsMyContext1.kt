/*
 * A parcelable holder that Moshi maps from JSON; its only field, keyed "benefits", stays null when
 * absent.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class BenfitsCalculationInfoResultsMyContext1(
    @Json(name = "benefits")
    val benefits: BenfitsCalculationInfoResultsMyContext1Benefits? = null
) : Parcelable
