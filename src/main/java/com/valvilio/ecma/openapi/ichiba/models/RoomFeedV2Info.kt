/*
 * Wraps a feed result as a Parcelable, with a data part and an error part that are each null when
 * their JSON key is absent.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class RoomFeedV2Info(

    @Json(name = "data")
    val data: RoomFeedV2Data? = null,

    @Json(name = "error")
    val error: RoomFeedV2Error? = null
) : Parcelable
