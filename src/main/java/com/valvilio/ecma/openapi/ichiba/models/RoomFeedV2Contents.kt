/*
 * Parcelable Moshi model for one page of feed items, with paging counters, a tracking tag and an
 * items hash string.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Every field is nullable, so callers must handle a page whose counters or items list are absent.
 */
@Parcelize
data class RoomFeedV2Contents(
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
    val items: List<RoomFeedV2Items>? = null
) : Parcelable
