/*
 * Parcelable Moshi model pairing a status string with a RoomFeedBody; missing JSON keys leave
 * either field null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class RoomFeedResponse(
    @Json(name = "status")
    val status: String? = null,
    @Json(name = "body")
    val body: RoomFeedBody? = null
) : Parcelable
