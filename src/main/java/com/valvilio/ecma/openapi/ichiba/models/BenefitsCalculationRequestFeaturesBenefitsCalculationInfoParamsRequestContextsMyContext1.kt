package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Every field defaults to null, so an instance built with no arguments is valid and still parcels.
 */
@Parcelize
data class BenefitsCalculationRequestFeaturesBenefitsCalculationInfoParamsRequestContextsMyContext1(

    @ApiFieldName(name = "type")
    val type: String? = null,

    @ApiFieldName(name = "value")
    val value: BenefitsCalculationRequestFeaturesBenefitsCalculationInfoParamsRequestContextsValue? = null
) : Parcelable
