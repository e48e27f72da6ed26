package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Nullable Boolean, so an unset value stays distinct from false.
 */
@Parcelize
data class IchibaAppHomeScreenV3RequestFeaturesBenefitsStatusInfoParams(
    @ApiFieldName(name = "sortedServices")
    val sortedServices: Boolean? = null,
) : Parcelable
