package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/** Request object for itemBookmarkDeleteMemo */
@Parcelize
data class ItemBookmarkDeleteMemoRequest(
  @ApiFieldName(name = "common") val common: ItemBookmarkDeleteMemoRequestCommon? = null,
  @ApiFieldName(name = "features") val features: ItemBookmarkDeleteMemoRequestFeatures? = null,
) : Parcelable
