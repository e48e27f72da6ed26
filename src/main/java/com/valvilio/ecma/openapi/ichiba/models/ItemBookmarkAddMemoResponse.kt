/*
 * Models the memo-adding response as a required status string and an optional body that defaults
 * to null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Parcelize generates the Parcelable code, so a response can be put in Android bundles and
 * intents.
 */
@Parcelize
public data class ItemBookmarkAddMemoResponse(
  @Json(name = "status")
  public val status: String,
  @Json(name = "body")
  public val body: ItemBookmarkAddMemoResponseBody? = null,
) : Parcelable
