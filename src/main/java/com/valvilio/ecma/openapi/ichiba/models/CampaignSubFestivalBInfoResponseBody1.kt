/*
 * Wraps the same banner data and error pair as the unnumbered response body, but under a separate
 * type.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Parcelize generates the Parcel code, so instances can be passed in Android intents and bundles.
 */
@Parcelize
public data class CampaignSubFestivalBInfoResponseBody1(
  @Json(name = "data")
  public val `data`: CampaignSubFestivalBInfoData? = null,
  @Json(name = "error")
  public val error: ErrorResponseCodeMessage? = null,
) : Parcelable
