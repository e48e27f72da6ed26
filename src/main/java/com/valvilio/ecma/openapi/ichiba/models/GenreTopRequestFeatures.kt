/*
 * Wraps the genre configuration for a request's features section; Parcelize lets it travel in
 * Android bundles.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
public data class GenreTopRequestFeatures(
  @Json(name = "genreConfig")
  val genreConfig: GenreTopRequestFeaturesGenreConfig? = null
) : Parcelable
