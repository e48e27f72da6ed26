package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Every field defaults to null, so missing paging counts come through as null, not zero. Callers
 * must handle null items as well as an empty list.
 */
@Parcelize
data class RoomFeedContents(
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
        val items: List<RoomFeedItems>? = null
) : Parcelable
