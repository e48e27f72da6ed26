/*
 * Carries the optional numberOfItems value that Moshi maps from JSON, and is parcelable; it
 * defaults to null when unset.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class RoomFeedParams (
    @Json(name = "numberOfItems")
    val numberOfItems: Int? = null
) : Parcelable
