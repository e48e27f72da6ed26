/*
 * Carries one nullable sortedServices flag for benefits status, where null is a separate state
 * from false.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class IchibaAppHomeScreenV3RequestFeaturesBenefitsStatusInfoParams(
    @Json(name = "sortedServices")
    val sortedServices: Boolean? = null,
) : Parcelable
