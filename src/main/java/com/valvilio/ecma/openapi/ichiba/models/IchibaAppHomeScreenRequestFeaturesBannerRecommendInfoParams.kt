/*
 * Wraps one required Int under the JSON key gender, which has no default value.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
public data class IchibaAppHomeScreenRequestFeaturesBannerRecommendInfoParams(
    @Json(name = "gender")
    public val gender: Int
) : Parcelable
