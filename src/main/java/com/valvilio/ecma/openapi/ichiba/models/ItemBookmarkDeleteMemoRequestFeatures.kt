package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/** itemBookmarkDeleteMemoRequestFeatures */
@Parcelize
data class ItemBookmarkDeleteMemoRequestFeatures(
  @ApiFieldName(name = "itemBookmarkDeleteMemoInfo")
  val itemBookmarkDeleteMemoInfo: ItemBookmarkDeleteMemoRequestFeaturesItemBookmarkDeleteMemoInfo? =
    null,
) : Parcelable
