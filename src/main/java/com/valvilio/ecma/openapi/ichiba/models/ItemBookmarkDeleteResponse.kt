/*
 * Top-level delete response made of a required status string and an optional body that defaults to
 * null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ItemBookmarkDeleteResponse(
    @com.squareup.moshi.Json(name = "status")
    val status: String,
    @com.squareup.moshi.Json(name = "body")
    val body: ItemBookmarkDeleteResponseBody? = null
) : Parcelable
