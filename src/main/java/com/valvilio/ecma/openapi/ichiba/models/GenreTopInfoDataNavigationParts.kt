/*
 * Models the navigation section as a nullable list of genre groups.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * A missing genreList key falls back to the null default, not an empty list.
 */
@Parcelize
public data class GenreTopInfoDataNavigationParts(
  @Json(name = "genreList")
  val genreList: List<GenreTopInfoDataNavigationPartsGenreList>? = null
) : Parcelable
