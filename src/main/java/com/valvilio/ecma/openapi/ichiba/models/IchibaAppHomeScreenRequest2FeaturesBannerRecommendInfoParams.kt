/*
 * Holds the banner recommendation params: one nullable Int, gender, under the JSON key gender.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class IchibaAppHomeScreenRequest2FeaturesBannerRecommendInfoParams(

    @Json(name = "gender")
    val gender: Int? = null
) : Parcelable
