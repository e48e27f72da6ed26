/*
 * Wraps a feed reply as a status string and a body object, each left null when the JSON omits it.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class RoomFeedV2Response(
    @Json(name = "status")
    val status: String? = null,

    @Json(name = "body")
    val body: RoomFeedV2Body? = null
) : Parcelable
