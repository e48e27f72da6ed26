/*
 * Pairs an optional RoomFeedV3Header with an optional RoomFeedV3Contents, and either stays null
 * when its JSON key is absent.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class RoomFeedV3Data(
    @Json(name = "header")
    val header: RoomFeedV3Header? = null,
    @Json(name = "contents")
    val contents: RoomFeedV3Contents? = null
) : Parcelable
