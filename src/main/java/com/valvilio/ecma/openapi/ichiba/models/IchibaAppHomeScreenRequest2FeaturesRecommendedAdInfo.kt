/*
 * Carries an optional nested params object plus include and exclude string lists, all mapped to
 * JSON by Moshi.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null; params must itself be Parcelable for this to compile.
 */
@Parcelize
data class IchibaAppHomeScreenRequest2FeaturesRecommendedAdInfo(

    @Json(name = "params")
    val params: IchibaAppHomeScreenRequest2FeaturesRecommendedAdInfoParams? = null,
    @Json(name = "include")
    val include: List<String>? = null,
    @Json(name = "exclude")
    val exclude: List<String>? = null
) : Parcelable
