/*
 * Wraps the request's optional benefitsCalculationInfo object; Moshi maps its JSON key and
 * Parcelize lets Android pass it in bundles.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class BenefitsCalculationRequestFeatures(
    @Json(name = "benefitsCalculationInfo")
    val benefitsCalculationInfo: BenefitsCalculationRequestFeaturesBenefitsCalculationInfo? = null
) : Parcelable
