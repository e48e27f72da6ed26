/*
 * Describes the memo-adding feature of a request, with Moshi reading and writing each property
 * under the JSON key of the same name.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * All three properties are nullable and default to null, so any of them may be left out.
 */
@Parcelize
public data class ItemBookmarkAddMemoRequestFeaturesItemBookmarkAddMemoInfo(
  @Json(name = "params")
  public val params: ItemBookmarkAddMemoRequestFeaturesItemBookmarkAddMemoInfoParams? = null,
  @Json(name = "include")
  public val include: List<String>? = null,
  @Json(name = "exclude")
  public val exclude: List<String>? = null,
) : Parcelable
