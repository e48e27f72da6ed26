/*
 * Holds one optional roomFeedInfo, read from JSON by Moshi and parcelable on Android.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class RoomFeedBody(
        @Json(name = "roomFeedInfo")
        val roomFeedInfo: RoomFeedInfo? = null
) : Parcelable
