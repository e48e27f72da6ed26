package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * genreList data contract.
 */
@Parcelize
public data class GenreTopInfoDataNavigationPartsGenreList(
  @ApiFieldName(name = "groupName")
  val groupName: String? = null,
  @ApiFieldName(name = "services")
  val services: List<GenreTopInfoDataNavigationPartsServices>? = null
) : Parcelable
