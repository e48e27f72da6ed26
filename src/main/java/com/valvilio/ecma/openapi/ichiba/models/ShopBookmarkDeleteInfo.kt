/*
 * Models a bookmark delete result with optional data and an optional error, each mapped from its
 * JSON key.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Both fields default to null, so either, both or neither may be set.
 */
@Parcelize
public data class ShopBookmarkDeleteInfo(
  @Json(name = "data")
  public val `data`: ShopBookmarkDeleteInfoData? = null,
  @Json(name = "error")
  public val error: ErrorResponseCodeMessage? = null,
) : Parcelable
