/*
 * Holds a recommendation payload of status, recoCount, sid list, title and reco entries, each
 * defaulting to null when absent; recoCount is taken as sent, never checked against reco's size.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ItemRecommendationV2Data(
    @Json(name = "status") val status: String? = null,
    @Json(name = "recoCount") val recoCount: Int? = null,
    @Json(name = "sid") val sid: List<String>? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "reco") val reco: List<ItemRecommendationV2DataReco>? = null
) : Parcelable
