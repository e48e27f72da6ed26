package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * BFF room feed request body containing optional features.
 *
 * @property features Room feed features
 */
@Parcelize
data class BFFRoomFeedRequestBody(
    @Json(name = "features") val features: BFFRoomFeedRequestFeatures? = null,
) : Parcelable
