/*
 * Wraps one optional itemRecommendationInfo object mapped from JSON by Moshi, and is Parcelable so
 * it can pass through a Parcel.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ItemRecommendationBody(
    @Json(name = "itemRecommendationInfo") val itemRecommendationInfo: ItemRecommendationInfo? = null

) : Parcelable
