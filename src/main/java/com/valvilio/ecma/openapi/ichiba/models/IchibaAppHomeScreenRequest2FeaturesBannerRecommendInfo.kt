/*
 * Moshi-mapped, parcelable settings for banner recommendations: nested params plus include and
 * exclude string lists.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to null, so the object can be built with no arguments.
 */
@Parcelize
data class IchibaAppHomeScreenRequest2FeaturesBannerRecommendInfo(

    @Json(name = "params")
    val params: IchibaAppHomeScreenRequest2FeaturesBannerRecommendInfoParams? = null,

    @Json(name = "include")
    val include: List<String>? = null,

    @Json(name = "exclude")
    val exclude: List<String>? = null
) : Parcelable
