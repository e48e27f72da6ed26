/*
 * Wraps the optional bookmark add info found inside a ShopBookmarkAddResponse body.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * The field defaults to null, so an empty body object still builds.
 */
@Parcelize
public data class ShopBookmarkAddResponseBody(
  @Json(name = "shopBookmarkAddInfo")
  public val shopBookmarkAddInfo: ShopBookmarkAddInfo? = null,
) : Parcelable
