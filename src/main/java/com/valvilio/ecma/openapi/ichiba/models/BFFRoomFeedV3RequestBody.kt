package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * BFF room feed V3 request body containing optional features.
 *
 * @property features Room feed V3 features
 */
@Parcelize
data class BFFRoomFeedV3RequestBody(
    @Json(name = "features") val features: BFFRoomFeedV3RequestFeatures? = null,
) : Parcelable
