package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * The response data for the Genre Widget API.
 */
@Parcelize
data class GenreWidgetData(
    @ApiFieldName(name = "items")
    val items: List<GenreWidgetListItems>? = null
) : Parcelable
