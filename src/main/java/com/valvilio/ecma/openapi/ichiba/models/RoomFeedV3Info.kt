package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Room feed V3 info model.
 * Holds the feed data and an error.
 */
@Parcelize
data class RoomFeedV3Info(
        @Json(name = "data")
        val data: RoomFeedV3Data? = null,
        @Json(name = "error")
        val error: RoomFeedV3Error? = null
) : Parcelable
