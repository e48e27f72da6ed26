/*
 * Holds one optional itemBookmarkListInfo value, mapped to the same JSON key and parcelable
 * through the generated Parcelize code.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ItemBookmarkListResponseBody(
    @Json(
        name = "itemBookmarkListInfo",
    )
    val itemBookmarkListInfo: ItemBookmarkListInfo? = null,
) : Parcelable
