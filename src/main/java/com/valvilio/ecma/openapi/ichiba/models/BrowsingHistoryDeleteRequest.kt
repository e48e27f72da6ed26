/*
 * Pairs a common part, typed as BrowsingHistoryAddRequestCommon, with delete features; both parts
 * are nullable and default to null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
public data class BrowsingHistoryDeleteRequest(
  @Json(name = "common") public val common: BrowsingHistoryAddRequestCommon? = null,
  @Json(name = "features") public val features: BrowsingHistoryDeleteRequestFeatures? =
      null
) : Parcelable
