/*
 * Carries three optional values mapped to the JSON keys count, dispCid and rp, and passes between
 * Android components as a Parcelable.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class IchibaAppHomeScreenRequest2FeaturesRecommendedAdInfoParams(
    @Json(name = "count") val count: Int? = null,
    @Json(name = "dispCid") val dispCid: String? = null,
    @Json(name = "rp") val rp: String? = null
) : Parcelable
