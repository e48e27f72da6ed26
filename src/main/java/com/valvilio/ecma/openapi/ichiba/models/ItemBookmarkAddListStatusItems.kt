/*
 * Parcelable Moshi model that pairs an integer code with a message string. Both are required and
 * non-null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ItemBookmarkAddListStatusItems(
    @Json(name = "code")
    val code: Int,
    @Json(name = "message")
    val message: String,
) : Parcelable
