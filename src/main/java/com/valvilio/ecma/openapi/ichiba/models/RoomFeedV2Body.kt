/*
 * Parcelable Moshi wrapper holding only the roomFeedInfo object, which stays null when that key is
 * missing.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class RoomFeedV2Body(
    @Json(name = "roomFeedInfo")
    val roomFeedInfo: RoomFeedV2Info? = null
) : Parcelable
