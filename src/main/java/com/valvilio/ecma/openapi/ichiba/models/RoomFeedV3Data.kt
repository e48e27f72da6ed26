package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Header and contents default to null independently; check each before reading.
 */
@Parcelize
data class RoomFeedV3Data(
    @ApiFieldName(name = "header")
    val header: RoomFeedV3Header? = null,
    @ApiFieldName(name = "contents")
    val contents: RoomFeedV3Contents? = null
) : Parcelable
