package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Parameters for Item Recommendation v2
 */
@Parcelize
data class ItemRecommendationV2Params(
    @Json(name="id")
    val id: String? = null
): Parcelable
