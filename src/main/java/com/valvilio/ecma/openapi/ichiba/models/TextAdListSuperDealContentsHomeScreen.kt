/*
 * Parcelable Moshi model with an optional list of text values and an optional URL, both null
 * unless set.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
public data class TextAdListSuperDealContentsHomeScreen(
  @Json(name = "value")
  public val `value`: List<String>? = null,
  @Json(name = "url")
  public val url: String? = null,
) : Parcelable
