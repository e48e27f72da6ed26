/*
 * Parcelable response envelope that pairs a required status string with an optional body, which is
 * null unless given.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ItemBookmarkAddListResponse(
    @Json(name = "status")
    val status: String,
    @Json(name = "body")
    val body: ItemBookmarkAddListResponseBody? = null,
) : Parcelable
