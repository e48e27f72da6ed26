/*
 * Holds one page of feed results mapped by Moshi: paging counts, an items hash value, sid strings
 * and the RoomFeedV3Items list.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Every field defaults to null, so a key missing from the JSON leaves that field null.
 */
@Parcelize
data class RoomFeedV3Contents(
    @Json(name = "total")
    val total: Int? = null,
    @Json(name = "perPage")
    val perPage: Int? = null,
    @Json(name = "page")
    val page: Int? = null,
    @Json(name = "pages")
    val pages: Int? = null,
    @Json(name = "itemsHashValue")
    val itemsHashValue: String? = null,
    @Json(name = "sid")
    val sid: List<String>? = null,
    @Json(name = "items")
    val items: List<RoomFeedV3Items>? = null
) : Parcelable
