/*
 * Carries the optional numberOfItems value, mapped by Moshi and Parcelable, and null when the key
 * is absent.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class RoomFeedV2Params(
    @Json(name = "numberOfItems")
    val numberOfItems: Int? = null
) : Parcelable
