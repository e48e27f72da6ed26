package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Genre response data.
 */
@Parcelize
data class GenreTopResponseBody(
    @Json(name = "genreConfig")
    val genreConfig: GenreTopInfo? = null
) : Parcelable
