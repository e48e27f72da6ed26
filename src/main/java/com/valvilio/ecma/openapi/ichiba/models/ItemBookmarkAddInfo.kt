package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Both default to null, so neither data nor error is guaranteed.
 */
@Parcelize
data class ItemBookmarkAddInfo(
  @ApiFieldName(name = "data")
  val `data`: ItemBookmarkAddInfoData? = null,
  @ApiFieldName(name = "error")
  val error: ErrorResponseCodeMessage? = null,
) : Parcelable
