package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Either field may be null, so a list entry can lack an id or a name.
 */
@Parcelize
data class ItemBookmarkGetListDataItemsInner(
    @ApiFieldName(name = "listId") val listId: Int? = null,
    @ApiFieldName(name = "listName") val listName: String? = null,
) : Parcelable
