package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Both code and message are required; neither field accepts null.
 */
@Parcelize
public data class ShopBookmarkAddStatusItems(
  @ApiFieldName(name = "code")
  public val code: Int,
  @ApiFieldName(name = "message")
  public val message: String,
) : Parcelable
