/*
 * Carries banner data or an error from a response, with the same fields as the other numbered
 * bodies.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Because it is Parcelable, a parsed instance can be handed between Android components.
 */
@Parcelize
public data class CampaignSubFestivalBInfoResponseBody3(
  @Json(name = "data")
  public val `data`: CampaignSubFestivalBInfoData? = null,
  @Json(name = "error")
  public val error: ErrorResponseCodeMessage? = null,
) : Parcelable
