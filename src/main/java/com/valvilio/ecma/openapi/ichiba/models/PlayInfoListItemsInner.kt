package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Every field defaults to null, so an item may carry any subset. Parcelize writes each property,
 * nulls included, into the parcel.
 */
@Parcelize
data class PlayInfoListItemsInner (
    @ApiFieldName(name = "id")
    val id: String? = null,

    @ApiFieldName(name = "alt")
    val alt: String? = null,

    @ApiFieldName(name = "img")
    val img: String? = null,

    @ApiFieldName(name = "url")
    val url: String? = null
): Parcelable
