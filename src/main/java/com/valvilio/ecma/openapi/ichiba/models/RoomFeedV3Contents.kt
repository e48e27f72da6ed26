package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Paging fields are all nullable and never cross-checked, so callers must handle a missing page or
 * pages before computing a next page.
 */
@Parcelize
data class RoomFeedV3Contents(
    @ApiFieldName(name = "total")
    val total: Int? = null,
    @ApiFieldName(name = "perPage")
    val perPage: Int? = null,
    @ApiFieldName(name = "page")
    val page: Int? = null,
    @ApiFieldName(name = "pages")
    val pages: Int? = null,
    @ApiFieldName(name = "itemsHashValue")
    val itemsHashValue: String? = null,
    @ApiFieldName(name = "sid")
    val sid: List<String>? = null,
    @ApiFieldName(name = "items")
    val items: List<RoomFeedV3Items>? = null
) : Parcelable
