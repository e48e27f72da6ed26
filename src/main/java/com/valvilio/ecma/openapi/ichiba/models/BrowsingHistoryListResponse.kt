/*
 * Moshi-mapped browsing history list reply: a required status string plus an optional body that
 * defaults to null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class BrowsingHistoryListResponse(
  @Json(name = "status") val status: String,
  @Json(name = "body") val body: BrowsingHistoryListResponseBody? = null
) : Parcelable
