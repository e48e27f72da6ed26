/*
 * Carries one id parameter, bound by Moshi to the JSON key id.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ItemRecommendationParams(
    @Json(name = "id") val id: String? = null
) : Parcelable
