/*
 * Holds an optional numeric code and message read by Moshi from same-named JSON keys.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class RoomFeedError(
    @Json(name = "code")
    val code: Int? = null,

    @Json(name = "message")
    val message: String? = null
) : Parcelable
