package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Genre Widget API response body; data and error may each be null.
 */
@Parcelize
data class GenreWidgetResponseBody(
    @ApiFieldName(name = "data")
    val data: GenreWidgetData? = null,
    @ApiFieldName(name = "error")
    val error: ErrorResponseCodeMessage? = null
) : Parcelable
