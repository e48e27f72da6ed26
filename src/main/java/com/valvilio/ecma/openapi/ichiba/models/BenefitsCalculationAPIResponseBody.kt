package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Every field defaults to null, so an empty body needs no arguments.
 */
@Parcelize
data class BenefitsCalculationAPIResponseBody(
    @ApiFieldName(name = "benefitsCalculationInfo")
    val benefitsCalculationInfo: BenefitsCalculationInfoResponseBody? = null
) : Parcelable
