/*
 * Wraps the returned ItemBookmarkAddListInfo as a nullable field that defaults to null, so readers
 * must null-check it before use.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ItemBookmarkAddListResponseBody(
    @Json(name = "itemBookmarkAddListInfo")
    val itemBookmarkAddListInfo: ItemBookmarkAddListInfo? = null,
) : Parcelable
