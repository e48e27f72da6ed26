/*
 * Response model: status is a required string, while body may be absent from the JSON and then
 * stays null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ItemBookmarkAddResponse(
    /** ステータス（必須） */
    @param:Json(name = "status") val status: String,
    @param:Json(name = "body") val body: ItemBookmarkAddResponseBody? = null,
) : Parcelable
