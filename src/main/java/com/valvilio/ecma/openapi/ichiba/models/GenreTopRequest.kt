/*
 * Builds a genre top request body from optional common filters and optional feature settings, both
 * defaulting to null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
public data class GenreTopRequest(
  @Json(name = "common")
  val common: GenreTopRequestCommon? = null,
  @Json(name = "features")
  val features: GenreTopRequestFeatures? = null
) : Parcelable
