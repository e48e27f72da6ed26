/*
 * Holds the parameters of one browsing-history add entry as a Parcelable Moshi model; only sid has
 * no default, while shopId, itemId, itemType and genreId are nullable and default to null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
public data class BrowsingHistoryAddRequestFeaturesBrowsingHistoryAddInfoParams(
  @Json(name = "sid") public val sid: Int,
  @Json(name = "shopId") public val shopId: Int? = null,
  @Json(name = "itemId") public val itemId: Int? = null,
  @Json(name = "itemType") public val itemType: Int? = null,
  @Json(name = "genreId") public val genreId: Int? = null
) : Parcelable
