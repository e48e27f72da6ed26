package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Both data and error are optional; neither, either or both may be null.
 */
@Parcelize
data class BrowsingHistoryListV2InfoResponseBody(
  @ApiFieldName(name = "data") val data: BrowsingHistoryInfoV2Data? = null,
  @ApiFieldName(name = "error") val error: ErrorResponseCodeMessage? = null
) : Parcelable
