package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Only sid is required; shopId, itemId, itemType and genreId default to null and may be omitted.
 */
@Parcelize
public data class BrowsingHistoryAddRequestFeaturesBrowsingHistoryAddInfoParams(
  @ApiFieldName(name = "sid") public val sid: Int,
  @ApiFieldName(name = "shopId") public val shopId: Int? = null,
  @ApiFieldName(name = "itemId") public val itemId: Int? = null,
  @ApiFieldName(name = "itemType") public val itemType: Int? = null,
  @ApiFieldName(name = "genreId") public val genreId: Int? = null
) : Parcelable
