/*
 * Top-level reply made of a required status string plus an optional body that defaults to null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ItemBookmarkGetListResponse(
    @Json(name = "status")
    val status: String,

    @Json(name = "body")
    val body: ItemBookmarkGetListResponseBody? = null
) : Parcelable
