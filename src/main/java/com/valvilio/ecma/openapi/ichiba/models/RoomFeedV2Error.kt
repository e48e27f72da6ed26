/*
 * Parcelable Moshi model for an error reply that carries a numeric code and message text, both
 * nullable.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class RoomFeedV2Error(
    @Json(name = "code")
    val code: Int? = null,
    @Json(name = "message")
    val message: String? = null
) : Parcelable
