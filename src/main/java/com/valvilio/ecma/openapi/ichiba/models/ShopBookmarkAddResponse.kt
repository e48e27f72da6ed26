package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * status is always required; body may be null, so check before reading.
 */
@Parcelize
public data class ShopBookmarkAddResponse(
  @ApiFieldName(name = "status")
  public val status: String,
  @ApiFieldName(name = "body")
  public val body: ShopBookmarkAddResponseBody? = null,
) : Parcelable
