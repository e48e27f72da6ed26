/*
 * Holds the myContext1 list nested under requestContexts; null means the JSON key was absent, as
 * distinct from an empty list.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
public data class BenefitsCalculationV2RequestFeaturesBenefitsCalculationInfoParamsRequestContexts(
    @Json(name = "myContext1")
    val myContext1: List<BenefitsCalculationV2RequestFeaturesBenefitsCalculationInfoParamsRequestContextsMyContext1>? = null
) : Parcelable
