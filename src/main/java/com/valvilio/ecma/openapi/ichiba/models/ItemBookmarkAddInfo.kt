/*
 * Wraps a bookmark-add reply that may hold a data body, an error, both or neither.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Both fields default to null when their key is absent.
 */
@Parcelize
data class ItemBookmarkAddInfo(
  @Json(name = "data")
  val `data`: ItemBookmarkAddInfoData? = null,
  @Json(name = "error")
  val error: ErrorResponseCodeMessage? = null,
) : Parcelable
