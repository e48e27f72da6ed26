package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * status is required, while body defaults to null and may be absent.
 */
@Parcelize
public data class BrowsingHistoryAddResponse(
  @ApiFieldName(name = "status") public val status: String,
  @ApiFieldName(name = "body") public val body: BrowsingHistoryAddResponseBody? = null
) : Parcelable
