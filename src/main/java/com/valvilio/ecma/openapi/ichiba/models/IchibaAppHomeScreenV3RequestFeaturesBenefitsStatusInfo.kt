package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Parcelize keeps only primary-constructor properties; a field declared in the body is lost.
 */
@Parcelize
data class IchibaAppHomeScreenV3RequestFeaturesBenefitsStatusInfo(
    @ApiFieldName(name = "params")
    val params: IchibaAppHomeScreenV3RequestFeaturesBenefitsStatusInfoParams? = null,
    @ApiFieldName(name = "include")
    val include: List<String>? = null,
    @ApiFieldName(name = "exclude")
    val exclude: List<String>? = null,
) : Parcelable
