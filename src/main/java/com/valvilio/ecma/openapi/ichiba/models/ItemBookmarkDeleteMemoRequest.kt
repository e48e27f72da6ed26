package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/** Request object for itemBookmarkDeleteMemo */
@Parcelize
data class ItemBookmarkDeleteMemoRequest(
  @Json(name = "common") val common: ItemBookmarkDeleteMemoRequestCommon? = null,
  @Json(name = "features") val features: ItemBookmarkDeleteMemoRequestFeatures? = null,
) : Parcelable
