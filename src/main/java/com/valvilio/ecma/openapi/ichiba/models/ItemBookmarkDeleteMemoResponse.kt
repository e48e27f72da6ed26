/*
 * Wraps a delete-memo reply: a required status string plus an optional body that defaults to null,
 * so callers must handle it being absent.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ItemBookmarkDeleteMemoResponse(
    @Json(name = "status")
    val `status`: String,

    @Json(name = "body")
    val body: ItemBookmarkDeleteMemoResponseBody? = null
) : Parcelable
