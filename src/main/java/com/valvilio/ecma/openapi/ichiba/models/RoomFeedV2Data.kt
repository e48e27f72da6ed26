/*
 * Parcelable Moshi model grouping a feed header with its paged contents; either part may be null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class RoomFeedV2Data(
    @Json(name = "header")
    val header: RoomFeedV2Header? = null,
    @Json(name = "contents")
    val contents: RoomFeedV2Contents? = null
) : Parcelable
