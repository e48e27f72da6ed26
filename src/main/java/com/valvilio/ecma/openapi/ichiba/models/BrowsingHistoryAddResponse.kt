/*
 * Wraps an add reply as a Parcelable Moshi model: status is a required string, and body defaults
 * to null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
public data class BrowsingHistoryAddResponse(
  @Json(name = "status") public val status: String,
  @Json(name = "body") public val body: BrowsingHistoryAddResponseBody? = null
) : Parcelable
