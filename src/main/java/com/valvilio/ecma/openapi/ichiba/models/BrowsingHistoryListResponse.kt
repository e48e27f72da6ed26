package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Status is always present; body defaults to null, so callers must null-check it.
 */
@Parcelize
data class BrowsingHistoryListResponse(
  @ApiFieldName(name = "status") val status: String,
  @ApiFieldName(name = "body") val body: BrowsingHistoryListResponseBody? = null
) : Parcelable
