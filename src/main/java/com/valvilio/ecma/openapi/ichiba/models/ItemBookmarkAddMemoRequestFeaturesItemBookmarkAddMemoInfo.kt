package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Every field defaults to null, so a request can carry params, include or exclude on its own.
 */
@Parcelize
public data class ItemBookmarkAddMemoRequestFeaturesItemBookmarkAddMemoInfo(
  @ApiFieldName(name = "params")
  public val params: ItemBookmarkAddMemoRequestFeaturesItemBookmarkAddMemoInfoParams? = null,
  @ApiFieldName(name = "include")
  public val include: List<String>? = null,
  @ApiFieldName(name = "exclude")
  public val exclude: List<String>? = null,
) : Parcelable
