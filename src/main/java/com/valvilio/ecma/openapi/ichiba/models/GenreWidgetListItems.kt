package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * 
 * @param text The item text.
 * @param image The image URL.
 * @param link The link URL.
 */
@Parcelize
data class GenreWidgetListItems(
    @Json(name = "text")
    val text: String? = null,
    @Json(name = "image")
    val image: String? = null,
    @Json(name = "link")
    val link: String? = null
) : Parcelable
