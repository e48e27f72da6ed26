/*
 * Pairs a required integer code with a required message string, both mapped to JSON keys of the
 * same name.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
public data class ItemBookmarkAddMemoStatusItems(
  @Json(name = "code")
  public val code: Int,
  @Json(name = "message")
  public val message: String,
) : Parcelable
