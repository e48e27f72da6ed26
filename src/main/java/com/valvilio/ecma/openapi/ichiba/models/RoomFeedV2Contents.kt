package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Paging counts are independent nullables: nothing here checks them against each other or against
 * the size of items.
 */
@Parcelize
data class RoomFeedV2Contents(
    @ApiFieldName(name = "total")
    val total: Int? = null,
    @ApiFieldName(name = "perPage")
    val perPage: Int? = null,
    @ApiFieldName(name = "page")
    val page: Int? = null,
    @ApiFieldName(name = "pages")
    val pages: Int? = null,
    @ApiFieldName(name = "trackingTag")
    val trackingTag: String? = null,
    @ApiFieldName(name = "itemsHashValue")
    val itemsHashValue: String? = null,
    @ApiFieldName(name = "items")
    val items: List<RoomFeedV2Items>? = null
) : Parcelable
