package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * The response data for the Genre Widget API.
 */
@Parcelize
data class GenreWidgetData(
    @Json(name = "items")
    val items: List<GenreWidgetListItems>? = null
) : Parcelable
