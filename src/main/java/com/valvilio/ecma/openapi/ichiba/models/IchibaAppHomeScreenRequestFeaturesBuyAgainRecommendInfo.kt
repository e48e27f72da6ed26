package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Features buy again recommend info.
 *
 * @property include Include list.
 * @property exclude Excluded list.
 */
@Parcelize
data class IchibaAppHomeScreenRequestFeaturesBuyAgainRecommendInfo(
    @Json(name = "include")
    val include: List<String>? = null,

    @Json(name = "exclude")
    val exclude: List<String>? = null,
) : Parcelable
