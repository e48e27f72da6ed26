/*
 * Carries optional include and exclude string lists, mapped to the same-named JSON keys by Moshi.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Each list defaults to null, so an instance may carry neither filter.
 */
@Parcelize
data class IchibaAppHomeScreenRequest2FeaturesRecommendItemInfo(

    @Json(name = "include")
    val include: List<String>? = null,
    @Json(name = "exclude")
    val exclude: List<String>? = null
) : Parcelable
