package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * 
 * @param text The item text.
 * @param image The image URL.
 * @param link The link URL.
 */
@Parcelize
data class GenreWidgetListItems(
    @ApiFieldName(name = "text")
    val text: String? = null,
    @ApiFieldName(name = "image")
    val image: String? = null,
    @ApiFieldName(name = "link")
    val link: String? = null
) : Parcelable
