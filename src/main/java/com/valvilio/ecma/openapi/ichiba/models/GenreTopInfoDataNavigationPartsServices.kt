package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * services data contract.
 */
@Parcelize
public data class GenreTopInfoDataNavigationPartsServices(
  @ApiFieldName(name = "name")
  val name: String? = null,
  @ApiFieldName(name = "icon")
  val icon: String? = null,
  @ApiFieldName(name = "url")
  val url: String? = null
) : Parcelable
