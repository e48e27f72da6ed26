/*
 * Holds a nullable list of myContext1 entries, which Moshi reads from and writes to the JSON key
 * "myContext1"; an omitted list stays null rather than empty.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class BenefitsCalculationRequestFeaturesBenefitsCalculationInfoParamsRequestContexts(
    @Json(name = "myContext1")
    val myContext1: List<BenefitsCalculationRequestFeaturesBenefitsCalculationInfoParamsRequestContextsMyContext1>? = null
) : Parcelable
