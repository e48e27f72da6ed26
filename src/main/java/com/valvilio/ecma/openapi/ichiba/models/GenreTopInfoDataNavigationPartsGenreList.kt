package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * genreList data contract.
 */
@Parcelize
public data class GenreTopInfoDataNavigationPartsGenreList(
  @Json(name = "groupName")
  val groupName: String? = null,
  @Json(name = "services")
  val services: List<GenreTopInfoDataNavigationPartsServices>? = null
) : Parcelable
