package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * BFF room feed V2 request body containing optional features.
 *
 * @property features Room feed V2 features
 */
@Parcelize
data class BFFRoomFeedV2RequestBody(
    @Json(name = "features") val features: BFFRoomFeedV2RequestFeatures? = null,
) : Parcelable
