/*
 * Required status code and message, read by Moshi from the JSON keys "code" and "message", and
 * parcelable.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ItemBookmarkDeleteResponseStatusItems(
    @Json(name = "code")
    val code: Int,
    @Json(name = "message")
    val message: String,
) : Parcelable
