/*
 * One myContext1 entry: a type string paired with a structured value, both optional, mapped by
 * Moshi under the same JSON keys.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
public data class BenefitsCalculationV2RequestFeaturesBenefitsCalculationInfoParamsRequestContextsMyContext1(
    @Json(name = "type")
    val type: String? = null,
    @Json(name = "value")
    val value: BenefitsCalculationV2RequestFeaturesBenefitsCalculationInfoParamsRequestContextsValue? = null
) : Parcelable
