/*
 * Selects benefits status data using optional params plus include and exclude string lists, all
 * nullable and mapped to JSON fields of the same names.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class IchibaAppHomeScreenV3RequestFeaturesBenefitsStatusInfo(
    @Json(name = "params")
    val params: IchibaAppHomeScreenV3RequestFeaturesBenefitsStatusInfoParams? = null,
    @Json(name = "include")
    val include: List<String>? = null,
    @Json(name = "exclude")
    val exclude: List<String>? = null,
) : Parcelable
