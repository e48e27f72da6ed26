/*
 * Holds the optional collectId that Moshi reads from a RoomFeedItems cp object, parcelable for
 * passing between Android components.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class RoomFeedItemsCp (
    @Json(name = "collectId")
    val collectId: String? = null
) : Parcelable
