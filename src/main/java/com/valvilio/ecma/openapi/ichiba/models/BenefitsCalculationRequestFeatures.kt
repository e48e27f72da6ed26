package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * All fields default to null, so an empty instance is valid.
 */
@Parcelize
data class BenefitsCalculationRequestFeatures(
    @ApiFieldName(name = "benefitsCalculationInfo")
    val benefitsCalculationInfo: BenefitsCalculationRequestFeaturesBenefitsCalculationInfo? = null
) : Parcelable
