/*
 * Wraps one response, in which Moshi fills data and error from their JSON keys; either may be
 * null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class RoomFeedInfo(
    @Json(name = "data") val data: RoomFeedData? = null,
    @Json(name = "error") val error: RoomFeedError? = null
) : Parcelable
