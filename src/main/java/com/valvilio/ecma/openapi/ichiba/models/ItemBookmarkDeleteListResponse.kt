/*
 * Top-level response holding a required status string and an optional body, which stays null when
 * the JSON has no body key.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ItemBookmarkDeleteListResponse(

    @Json(name = "status")
    val status: String,

    @Json(name = "body")
    val body: ItemBookmarkDeleteListResponseBody? = null
) : Parcelable
