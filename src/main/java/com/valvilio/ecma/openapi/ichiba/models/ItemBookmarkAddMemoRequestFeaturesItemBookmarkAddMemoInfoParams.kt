package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Unlike the wrapper above, neither field has a default, so both are required.
 */
@Parcelize
public data class ItemBookmarkAddMemoRequestFeaturesItemBookmarkAddMemoInfoParams(
  @ApiFieldName(name = "itemMemo")
  public val itemMemo: String,
  @ApiFieldName(name = "sbmItemId")
  public val sbmItemId: Int,
) : Parcelable
