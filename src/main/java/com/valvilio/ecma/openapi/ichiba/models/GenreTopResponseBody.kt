package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.ApiFieldName

/**
 * Genre response data.
 */
@Parcelize
data class GenreTopResponseBody(
    @ApiFieldName(name = "genreConfig")
    val genreConfig: GenreTopInfo? = null
) : Parcelable
