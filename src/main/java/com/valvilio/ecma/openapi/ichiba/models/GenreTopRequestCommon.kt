package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * common data contract. include and exclude default to null when not given.
 */
@Parcelize
public data class GenreTopRequestCommon(
  @ApiFieldName(name = "include")
  val include: List<String>? = null,
  @ApiFieldName(name = "exclude")
  val exclude: List<String>? = null
) : Parcelable
