/*
 * Models one recommendation result as an optional data part and an optional error part.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ItemRecommendationInfo(
    @Json(name = "data") val data: ItemRecommendationData? = null,
    @Json(name = "error") val error: ItemRecommendationError? = null
) : Parcelable
