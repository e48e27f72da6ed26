/*
 * Version-two history info body with nullable data and error fields, each defaulting to null when
 * not given.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class BrowsingHistoryListV2InfoResponseBody(
  @Json(name = "data") val data: BrowsingHistoryInfoV2Data? = null,
  @Json(name = "error") val error: ErrorResponseCodeMessage? = null
) : Parcelable
