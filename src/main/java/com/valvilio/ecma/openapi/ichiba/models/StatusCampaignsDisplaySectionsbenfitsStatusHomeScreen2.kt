/*
 * Moshi-mapped JSON model holding a "type" string and a "value" string list.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Both fields default to null, so JSON lacking either key still parses.
 */
@Parcelize
public data class StatusCampaignsDisplaySectionsbenfitsStatusHomeScreen2(
  @Json(name = "type")
  val type: String? = null,
  @Json(name = "value")
  val `value`: List<String>? = null,
) : Parcelable
