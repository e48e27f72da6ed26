package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.ApiFieldName

/** itemBookmarkDeleteMemoRequestFeatures */
@Parcelize
data class ItemBookmarkDeleteMemoRequestFeatures(
  @ApiFieldName(name = "itemBookmarkDeleteMemoInfo")
  val itemBookmarkDeleteMemoInfo: ItemBookmarkDeleteMemoRequestFeaturesItemBookmarkDeleteMemoInfo? =
    null,
) : Parcelable
