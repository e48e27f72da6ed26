/*
 * Holds one status entry that pairs an integer code with a message string.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Neither field is nullable or defaulted, so both values must be present.
 */
@Parcelize
public data class ShopBookmarkAddStatusItems(
  @Json(name = "code")
  public val code: Int,
  @Json(name = "message")
  public val message: String,
) : Parcelable
