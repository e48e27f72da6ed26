/*
 * Wraps the response body, whose only property holds an ItemBookmarkAddMemoInfo and is null when
 * not given.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
public data class ItemBookmarkAddMemoResponseBody(
  @Json(name = "itemBookmarkAddMemoInfo")
  public val itemBookmarkAddMemoInfo: ItemBookmarkAddMemoInfo? = null,
) : Parcelable
