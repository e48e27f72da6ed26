package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Room feed V3 info model.
 * Holds the feed data and an error.
 */
@Parcelize
data class RoomFeedV3Info(
        @ApiFieldName(name = "data")
        val data: RoomFeedV3Data? = null,
        @ApiFieldName(name = "error")
        val error: RoomFeedV3Error? = null
) : Parcelable
