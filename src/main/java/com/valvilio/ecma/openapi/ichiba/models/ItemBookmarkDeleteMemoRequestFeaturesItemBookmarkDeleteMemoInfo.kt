package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/** itemBookmarkDeleteMemoRequestFeaturesItemBookmarkDeleteMemoInfo */
@Parcelize
data class ItemBookmarkDeleteMemoRequestFeaturesItemBookmarkDeleteMemoInfo(
  @ApiFieldName(name = "params")
  val params: ItemBookmarkDeleteMemoRequestFeaturesItemBookmarkDeleteMemoInfoParams? = null,
  @ApiFieldName(name = "include") val include: List<String>? = null,
  @ApiFieldName(name = "exclude") val exclude: List<String>? = null,
) : Parcelable
