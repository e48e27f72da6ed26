/*
 * Outer body of the benefits calculation reply, holding only an optional info object that defaults
 * to null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class BenefitsCalculationAPIResponseBody(
    @Json(name = "benefitsCalculationInfo")
    val benefitsCalculationInfo: BenefitsCalculationInfoResponseBody? = null
) : Parcelable
