/*
 * Holds a response read by Moshi from the JSON keys data and error, and is passable between
 * Android components as a Parcelable.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Both fields are nullable and default to null, so either may be left out when the object is
 * built.
 */
@Parcelize
public data class AppSpecialCampaignHomeScreenResponseBody3(
  @Json(name = "data")
  public val `data`: AppSpecialCampaignHomeScreenInfoData3? = null,
  @Json(name = "error")
  public val error: ErrorResponseCodeMessage? = null,
) : Parcelable
