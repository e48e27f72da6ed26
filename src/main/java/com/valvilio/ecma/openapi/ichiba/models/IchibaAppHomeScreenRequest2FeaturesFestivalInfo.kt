/*
 * Parcelable, Moshi-mapped include and exclude string lists for the festival feature of a home
 * screen request.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class IchibaAppHomeScreenRequest2FeaturesFestivalInfo(

    @Json(name = "include")
    val include: List<String>? = null,

    @Json(name = "exclude")
    val exclude: List<String>? = null
) : Parcelable
