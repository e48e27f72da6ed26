package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * browsingHistoryAddInfo defaults to null, so a body without it is valid.
 */
@Parcelize
public data class BrowsingHistoryAddResponseBody(
  @ApiFieldName(name = "browsingHistoryAddInfo") public val
      browsingHistoryAddInfo: BrowsingHistoryAddInfoResponseBody? = null
) : Parcelable
