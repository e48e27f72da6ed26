/*
 * One list entry with optional id and name; any key missing from the JSON leaves its field null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ItemBookmarkGetListDataItemsInner(
    @Json(name = "listId") val listId: Int? = null,
    @Json(name = "listName") val listName: String? = null,
) : Parcelable
