/*
 * Nests the request contexts one level below the calculation info; its single field is nullable
 * and defaults to null, so Params() is empty.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class BenefitsCalculationRequestFeaturesBenefitsCalculationInfoParams(
    @Json(name = "requestContexts")
    val requestContexts: BenefitsCalculationRequestFeaturesBenefitsCalculationInfoParamsRequestContexts? = null
) : Parcelable
