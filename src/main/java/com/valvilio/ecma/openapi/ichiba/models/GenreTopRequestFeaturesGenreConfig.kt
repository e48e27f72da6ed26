package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Genre config.
 * 
 * @param include The categories to be included.
 * @param exclude The categories to be excluded.
 */
@Parcelize
data class GenreTopRequestFeaturesGenreConfig(
    @Json(name = "include")
    val include: List<String?>? = null,
    @Json(name = "exclude")
    val exclude: List<String?>? = null
) : Parcelable
