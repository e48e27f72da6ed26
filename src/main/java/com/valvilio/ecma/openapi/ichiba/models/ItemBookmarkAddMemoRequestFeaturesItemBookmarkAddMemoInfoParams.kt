/*
 * Holds the memo text and the integer item id that fill the params object of the memo-adding
 * feature.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Neither property is nullable or has a default, so both must always be supplied.
 */
@Parcelize
public data class ItemBookmarkAddMemoRequestFeaturesItemBookmarkAddMemoInfoParams(
  @Json(name = "itemMemo")
  public val itemMemo: String,
  @Json(name = "sbmItemId")
  public val sbmItemId: Int,
) : Parcelable
