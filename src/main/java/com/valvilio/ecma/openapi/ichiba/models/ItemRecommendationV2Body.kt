/*
 * Nests an ItemRecommendationV2Info under key itemRecommendationInfo; it stays null when that key
 * is missing.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ItemRecommendationV2Body(
    @Json(name = "itemRecommendationInfo") val itemRecommendationInfo: ItemRecommendationV2Info? = null
) : Parcelable
