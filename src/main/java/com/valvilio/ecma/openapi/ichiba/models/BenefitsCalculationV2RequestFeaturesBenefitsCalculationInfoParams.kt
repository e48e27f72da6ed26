/*
 * Wraps the optional requestContexts object, mapped by Moshi under that JSON key and passed
 * between Android components as a Parcelable.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
public data class BenefitsCalculationV2RequestFeaturesBenefitsCalculationInfoParams(
    @Json(name = "requestContexts")
    val requestContexts: BenefitsCalculationV2RequestFeaturesBenefitsCalculationInfoParamsRequestContexts? = null
) : Parcelable
