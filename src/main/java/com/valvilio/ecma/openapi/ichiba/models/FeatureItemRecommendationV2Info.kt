/*
 * Maps a JSON object to ItemRecommendationV2Params plus include and exclude string lists, and is
 * parcelable for Android Bundles.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Every field defaults to null, so a missing key leaves it null.
 */
@Parcelize
data class FeatureItemRecommendationV2Info (
    @Json(name = "params") val params: ItemRecommendationV2Params? = null,
    @Json(name = "include") val include: List<String>? = null,
    @Json(name = "exclude") val exclude: List<String>? = null
) : Parcelable
