/*
 * Pairs a context type string with an optional item value; Moshi maps both fields by their JSON
 * names, and Parcelize makes instances passable in Android bundles.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class BenefitsCalculationRequestFeaturesBenefitsCalculationInfoParamsRequestContextsMyContext1(

    @Json(name = "type")
    val type: String? = null,

    @Json(name = "value")
    val value: BenefitsCalculationRequestFeaturesBenefitsCalculationInfoParamsRequestContextsValue? = null
) : Parcelable
