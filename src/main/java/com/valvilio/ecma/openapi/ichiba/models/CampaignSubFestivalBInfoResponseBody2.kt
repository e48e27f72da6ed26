/*
 * Another response envelope whose JSON keys "data" and "error" map to nullable fields.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Callers should check both fields, since either one may be null.
 */
@Parcelize
public data class CampaignSubFestivalBInfoResponseBody2(
  @Json(name = "data")
  public val `data`: CampaignSubFestivalBInfoData? = null,
  @Json(name = "error")
  public val error: ErrorResponseCodeMessage? = null,
) : Parcelable
