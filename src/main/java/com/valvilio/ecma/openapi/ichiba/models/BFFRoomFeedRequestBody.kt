package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * BFF room feed request body containing optional features.
 *
 * @property features Room feed features
 */
@Parcelize
data class BFFRoomFeedRequestBody(
    @ApiFieldName(name = "features") val features: BFFRoomFeedRequestFeatures? = null,
) : Parcelable
