package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Both fields default to null, so a field missing from the API stays null.
 */
@Parcelize
public data class TextAdListSuperDealContentsHomeScreen(
  @ApiFieldName(name = "value")
  public val `value`: List<String>? = null,
  @ApiFieldName(name = "url")
  public val url: String? = null,
) : Parcelable
