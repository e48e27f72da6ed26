package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Features benefits status info.
 *
 * @property include Include list.
 * @property exclude Excluded list.
 */
@Parcelize
data class IchibaAppHomeScreenRequestFeaturesBenefitsStatusInfo(
    @Json(name = "include")
    val include: List<String>? = null,

    @Json(name = "exclude")
    val exclude: List<String>? = null,
) : Parcelable
