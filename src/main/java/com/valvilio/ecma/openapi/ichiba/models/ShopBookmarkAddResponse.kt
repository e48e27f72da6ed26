/*
 * Models the shop bookmark add response as a required status string and an optional body.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * The body defaults to null, so a response may carry a status alone.
 */
@Parcelize
public data class ShopBookmarkAddResponse(
  @Json(name = "status")
  public val status: String,
  @Json(name = "body")
  public val body: ShopBookmarkAddResponseBody? = null,
) : Parcelable
