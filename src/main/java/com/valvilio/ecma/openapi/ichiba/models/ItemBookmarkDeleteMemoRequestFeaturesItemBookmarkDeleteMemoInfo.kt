package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/** itemBookmarkDeleteMemoRequestFeaturesItemBookmarkDeleteMemoInfo */
@Parcelize
data class ItemBookmarkDeleteMemoRequestFeaturesItemBookmarkDeleteMemoInfo(
  @Json(name = "params")
  val params: ItemBookmarkDeleteMemoRequestFeaturesItemBookmarkDeleteMemoInfoParams? = null,
  @Json(name = "include") val include: List<String>? = null,
  @Json(name = "exclude") val exclude: List<String>? = null,
) : Parcelable
