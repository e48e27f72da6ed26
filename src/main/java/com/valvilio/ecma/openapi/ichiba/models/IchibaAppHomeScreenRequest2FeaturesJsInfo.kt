/*
 * Carries optional include and exclude string lists, mapped to and from JSON by Moshi.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Both lists default to null, so callers may set either alone.
 */
@Parcelize
data class IchibaAppHomeScreenRequest2FeaturesJsInfo(

    @Json(name = "include")
    val include: List<String>? = null,
    @Json(name = "exclude")
    val exclude: List<String>? = null
) : Parcelable
