/*
 * Wraps a response's data and error objects; both are nullable, and nothing here requires exactly
 * one of them to be present.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ItemRecommendationV2Info(
    @Json(name = "data")
    val data: ItemRecommendationV2Data? = null,

    @Json(name = "error")
    val error: ItemRecommendationV2Error? = null,
) : Parcelable
