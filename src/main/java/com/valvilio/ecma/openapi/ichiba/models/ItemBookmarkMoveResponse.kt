/*
 * Holds a required status string and an optional body that defaults to null, both mapped by Moshi.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ItemBookmarkMoveResponse(
    @Json(name="status")
    val status: String,
    @Json(name="body")
    val body: ItemBookmarkMoveResponseBody? = null
) : Parcelable
