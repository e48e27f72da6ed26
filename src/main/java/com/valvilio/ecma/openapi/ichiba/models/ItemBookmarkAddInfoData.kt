/*
 * Pairs the status and item of a bookmark-add result.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Neither field is nullable or defaulted, so both must always be supplied.
 */
@Parcelize
data class ItemBookmarkAddInfoData(
  @Json(name = "status")
  val status: ItemBookmarkAddResponseStatusItems,
  @Json(name = "data")
  val data: ItemBookmarkAddItem,
) : Parcelable
