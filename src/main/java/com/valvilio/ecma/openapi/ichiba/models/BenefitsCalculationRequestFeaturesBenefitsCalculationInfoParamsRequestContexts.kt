package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

@Parcelize
data class BenefitsCalculationRequestFeaturesBenefitsCalculationInfoParamsRequestContexts(
    @ApiFieldName(name = "myContext1")
    val myContext1: List<BenefitsCalculationRequestFeaturesBenefitsCalculationInfoParamsRequestContextsMyContext1>? = null
) : Parcelable
