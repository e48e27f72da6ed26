/*
 * Pairs an optional feed header with its optional contents, either of which may be null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class RoomFeedData(
    @Json(name = "header")
    val header: RoomFeedHeader? = null,

    @Json(name = "contents")
    val contents: RoomFeedContents? = null
) : Parcelable
