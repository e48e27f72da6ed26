/*
 * Nests the add-info result under the JSON key browsingHistoryAddInfo; when that key is missing,
 * the property stays null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
public data class BrowsingHistoryAddResponseBody(
  @Json(name = "browsingHistoryAddInfo") public val
      browsingHistoryAddInfo: BrowsingHistoryAddInfoResponseBody? = null
) : Parcelable
