package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * data and error both default to null and may both be absent.
 */
@Parcelize
public data class ShopBookmarkDeleteInfo(
  @ApiFieldName(name = "data")
  public val `data`: ShopBookmarkDeleteInfoData? = null,
  @ApiFieldName(name = "error")
  public val error: ErrorResponseCodeMessage? = null,
) : Parcelable
