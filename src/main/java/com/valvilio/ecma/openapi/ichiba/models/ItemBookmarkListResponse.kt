package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * The response of the bookmark item list.
 *
 * @property status Response status.
 * @property body Response body.
 */
@Parcelize
data class ItemBookmarkListResponse(
    @Json(name = "status")
    val status: String,
    @Json(name = "body")
    val body: ItemBookmarkListResponseBody? = null
) : Parcelable
