/*
 * Nests the optional delete-memo info under the JSON key "itemBookmarkDeleteMemoInfo"; it defaults
 * to null, and the class is Parcelable.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ItemBookmarkDeleteMemoResponseBody(
    @Json(name = "itemBookmarkDeleteMemoInfo")
    val itemBookmarkDeleteMemoInfo: ItemBookmarkDeleteMemoInfo? = null
) : Parcelable
