/*
 * Moshi-mapped JSON model pairing a "value" string list with a "url" string.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Either field stays null when its JSON key is absent.
 */
@Parcelize
public data class TextAdListSuperDealContentsHomeScreen2(
  @Json(name = "value")
  val `value`: List<String>? = null,
  @Json(name = "url")
  val url: String? = null,
) : Parcelable
