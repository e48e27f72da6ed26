/*
 * Holds the update list info under its JSON key; the field defaults to null, so a body without it
 * still builds.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ItemBookmarkUpdateListResponseBody(
    @Json(name = "itemBookmarkUpdateListInfo")
    val itemBookmarkUpdateListInfo: ItemBookmarkUpdateListInfo? = null,
) : Parcelable
