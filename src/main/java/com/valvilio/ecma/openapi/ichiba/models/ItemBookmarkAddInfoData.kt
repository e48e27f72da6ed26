package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Both fields are required here: non-null and without defaults, unlike the wrapper.
 */
@Parcelize
data class ItemBookmarkAddInfoData(
  @ApiFieldName(name = "status")
  val status: ItemBookmarkAddResponseStatusItems,
  @ApiFieldName(name = "data")
  val data: ItemBookmarkAddItem,
) : Parcelable
