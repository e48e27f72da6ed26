/*
 * Wraps one optional genreSearchInfo object, which Moshi maps under that key and Parcelize makes
 * passable between Android components.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class GenreSearchRequestFeatures(
    @Json(name = "genreSearchInfo") val genreSearchInfo: GenreSearchRequestFeaturesGenreSearchInfo? = null,
) : Parcelable
