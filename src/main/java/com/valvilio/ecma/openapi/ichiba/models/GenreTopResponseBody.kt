package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Genre response data.
 */
@Parcelize
data class GenreTopResponseBody(
    @ApiFieldName(name = "genreConfig")
    val genreConfig: GenreTopInfo? = null
) : Parcelable
