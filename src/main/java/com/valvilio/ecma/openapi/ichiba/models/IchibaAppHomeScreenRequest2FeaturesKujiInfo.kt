/*
 * Holds optional include and exclude string lists, which Moshi maps to the same JSON keys.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so instances can travel in Android bundles.
 */
@Parcelize
data class IchibaAppHomeScreenRequest2FeaturesKujiInfo(

    @Json(name = "include")
    val include: List<String>? = null,
    @Json(name = "exclude")
    val exclude: List<String>? = null
) : Parcelable
