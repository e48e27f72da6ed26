/*
 * Moshi decodes a title, a tracking tag, an item count, a "sid" string list and an "item" list,
 * and every absent key yields null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * itemCount is read as its own JSON value and is never compared with the size of item.
 */
@Parcelize
data class RecommendedItemInfov5Data(

    @Json(name = "trackingTag")
    val trackingTag: String? = null,

    @Json(name = "itemCount")
    val itemCount: Int? = null,

    @Json(name = "title")
    val title: String? = null,

    @Json(name = "sid")
    val sid: List<String>? = null,

    @Json(name = "item")
    val item: List<RecommendedItemInfov5ListItemsInner>? = null

) : Parcelable
