/*
 * Carries one page of feed items with its paging counts and tracking strings; every field is
 * nullable and defaults to null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Nothing here checks page, pages, perPage or total against the items list.
 */
@Parcelize
data class RoomFeedContents(
        @Json(name = "total")
        val total: Int? = null,

        @Json(name = "perPage")
        val perPage: Int? = null,

        @Json(name = "page")
        val page: Int? = null,

        @Json(name = "pages")
        val pages: Int? = null,

        @Json(name = "trackingTag")
        val trackingTag: String? = null,

        @Json(name = "itemsHashValue")
        val itemsHashValue: String? = null,

        @Json(name = "items")
        val items: List<RoomFeedItems>? = null
) : Parcelable
