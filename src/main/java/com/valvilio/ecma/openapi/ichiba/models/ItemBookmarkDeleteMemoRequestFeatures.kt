package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/** itemBookmarkDeleteMemoRequestFeatures */
@Parcelize
data class ItemBookmarkDeleteMemoRequestFeatures(
  @Json(name = "itemBookmarkDeleteMemoInfo")
  val itemBookmarkDeleteMemoInfo: ItemBookmarkDeleteMemoRequestFeaturesItemBookmarkDeleteMemoInfo? =
    null,
) : Parcelable
