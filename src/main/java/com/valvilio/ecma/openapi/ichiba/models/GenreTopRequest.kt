package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * GenreTopRequest data contract. Both common and features are optional, defaulting to null.
 */
@Parcelize
public data class GenreTopRequest(
  @ApiFieldName(name = "common")
  val common: GenreTopRequestCommon? = null,
  @ApiFieldName(name = "features")
  val features: GenreTopRequestFeatures? = null
) : Parcelable
