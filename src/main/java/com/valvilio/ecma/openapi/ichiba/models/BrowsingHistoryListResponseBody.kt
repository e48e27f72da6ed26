package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Holds only the list info, which may itself be null or absent.
 */
@Parcelize
data class BrowsingHistoryListResponseBody(
  @ApiFieldName(name = "browsingHistoryListInfo")
  val browsingHistoryListInfo: BrowsingHistoryListInfoResponseBody? = null
) : Parcelable
