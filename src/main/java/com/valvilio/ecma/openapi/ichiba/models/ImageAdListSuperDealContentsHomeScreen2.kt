/*
 * Image entry that Moshi reads from JSON and Android can pass between components as a Parcelable.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Keys missing from the JSON leave their fields null.
 */
@Parcelize
data class ImageAdListSuperDealContentsHomeScreen2(
  @Json(name = "value")
  val value: String? = null,
  @Json(name = "url")
  val url: String? = null,
  @Json(name = "alt")
  val alt: String? = null
) : Parcelable
