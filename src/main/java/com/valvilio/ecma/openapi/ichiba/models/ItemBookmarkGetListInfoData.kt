package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * A null list means the key was absent, which differs from an empty list.
 */
@Parcelize
data class ItemBookmarkGetListInfoData(
    @ApiFieldName(name = "data") val data: List<ItemBookmarkGetListDataItemsInner>? = null,
    @ApiFieldName(name = "status") val status: ItemBookmarkGetListStatusItems ? = null,
) : Parcelable
