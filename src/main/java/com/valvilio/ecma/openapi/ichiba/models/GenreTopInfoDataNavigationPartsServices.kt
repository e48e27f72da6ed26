package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * services data contract.
 */
@Parcelize
public data class GenreTopInfoDataNavigationPartsServices(
  @Json(name = "name")
  val name: String? = null,
  @Json(name = "icon")
  val icon: String? = null,
  @Json(name = "url")
  val url: String? = null
) : Parcelable
