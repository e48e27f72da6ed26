/*
 * Holds an error's numeric code and message, each left null when its key is absent from the JSON.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ItemRecommendationV2Error(
    @Json(name = "code")
    val code: Int? = null,

    @Json(name = "message")
    val message: String? = null,
) : Parcelable
