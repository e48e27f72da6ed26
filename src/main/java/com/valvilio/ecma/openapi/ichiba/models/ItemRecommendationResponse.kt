/*
 * Wraps a status string and a recommendation body, each null when its JSON key is absent.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ItemRecommendationResponse(
    @Json(name = "status") val status: String? = null,
    @Json(name = "body") val body: ItemRecommendationBody? = null
) : Parcelable
