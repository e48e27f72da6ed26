package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Nothing here ties itemCount to item's size, and any field is null when its key is absent.
 */
@Parcelize
data class RecommendedItemInfov5Data(

    @ApiFieldName(name = "trackingTag")
    val trackingTag: String? = null,

    @ApiFieldName(name = "itemCount")
    val itemCount: Int? = null,

    @ApiFieldName(name = "title")
    val title: String? = null,

    @ApiFieldName(name = "sid")
    val sid: List<String>? = null,

    @ApiFieldName(name = "item")
    val item: List<RecommendedItemInfov5ListItemsInner>? = null

) : Parcelable
