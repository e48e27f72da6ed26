/*
 * Wraps an optional RoomFeedV3Info read from the JSON key roomFeedInfo, and can be passed between
 * Android components as a Parcelable.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class RoomFeedV3Body(
    @Json(name = "roomFeedInfo")
    val roomFeedInfo: RoomFeedV3Info? = null
) : Parcelable
