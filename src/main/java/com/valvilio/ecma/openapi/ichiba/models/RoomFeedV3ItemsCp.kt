/*
 * Wraps the single nullable collectId of an entry's cp object, for Moshi decoding and Parcel
 * passing.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class RoomFeedV3ItemsCp(
    @Json(name = "collectId")
    val collectId: String? = null,
) : Parcelable
