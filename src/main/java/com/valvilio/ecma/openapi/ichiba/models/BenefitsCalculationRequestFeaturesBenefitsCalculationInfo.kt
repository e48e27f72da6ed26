/*
 * Carries the calculation info: nested params plus include and exclude string lists, each nullable
 * with a null default, so a bare constructor call builds an empty object.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class BenefitsCalculationRequestFeaturesBenefitsCalculationInfo(
    @Json(name = "params")
    val params: BenefitsCalculationRequestFeaturesBenefitsCalculationInfoParams? = null,
    @Json(name = "include")
    val include: List<String>? = null,
    @Json(name = "exclude")
    val exclude: List<String>? = null
) : Parcelable
