/*
 * Holds the reply's optional ItemBookmarkGetListInfo payload under the itemBookmarkGetListInfo
 * JSON key, defaulting to null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ItemBookmarkGetListResponseBody(
    @Json(name = "itemBookmarkGetListInfo")
    val itemBookmarkGetListInfo: ItemBookmarkGetListInfo? = null
) : Parcelable
