package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.ApiFieldName

@Parcelize
data class BenefitsCalculationRequestFeaturesBenefitsCalculationInfoParams(
    @ApiFieldName(name = "requestContexts")
    val requestContexts: BenefitsCalculationRequestFeaturesBenefitsCalculationInfoParamsRequestContexts? = null
) : Parcelable
