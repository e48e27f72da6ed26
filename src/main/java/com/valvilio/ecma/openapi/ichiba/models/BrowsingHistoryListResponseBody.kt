/*
 * Wraps the optional browsingHistoryListInfo object of the list reply; it is Parcelable, so it can
 * be written into a Parcel.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class BrowsingHistoryListResponseBody(
  @Json(name = "browsingHistoryListInfo")
  val browsingHistoryListInfo: BrowsingHistoryListInfoResponseBody? = null
) : Parcelable
