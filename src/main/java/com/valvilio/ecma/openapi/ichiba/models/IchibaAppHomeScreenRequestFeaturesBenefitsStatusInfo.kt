package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as h72

/**
 * Features benefits status info.
 *
 * @property include Include list.
 * @property exclude Excluded list.
 */
@Parcelize
data class IchibaAppHomeScreenRequestFeaturesBenefitsStatusInfo(
    @h72(name = "include")
    val include: List<String>? = null,

    @h72(name = "exclude")
    val exclude: List<String>? = null,
) : Parcelable
