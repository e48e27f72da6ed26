package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * A null myContext1 and an empty list are different values and compare unequal under data-class
 * equals.
 */
@Parcelize
public data class BenefitsCalculationV2RequestFeaturesBenefitsCalculationInfoParamsRequestContexts(
    @ApiFieldName(name = "myContext1")
    val myContext1: List<BenefitsCalculationV2RequestFeaturesBenefitsCalculationInfoParamsRequestContextsMyContext1>? = null
) : Parcelable
