package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Wraps ItemBookmarkGetListInfo, not the request-side include/exclude info type.
 */
@Parcelize
data class ItemBookmarkGetListResponseBody(
    @ApiFieldName(name = "itemBookmarkGetListInfo")
    val itemBookmarkGetListInfo: ItemBookmarkGetListInfo? = null
) : Parcelable
