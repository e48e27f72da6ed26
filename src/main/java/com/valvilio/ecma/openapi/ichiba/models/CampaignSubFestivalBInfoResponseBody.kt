/*
 * Holds a parsed response that can carry banner data, an error, both or neither.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Both fields default to null, so callers must check each one before use.
 */
@Parcelize
public data class CampaignSubFestivalBInfoResponseBody(
  @Json(name = "data")
  public val `data`: CampaignSubFestivalBInfoData? = null,
  @Json(name = "error")
  public val error: ErrorResponseCodeMessage? = null,
) : Parcelable
