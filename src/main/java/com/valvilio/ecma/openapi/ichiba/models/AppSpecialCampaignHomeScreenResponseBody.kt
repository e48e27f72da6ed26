/*
 * Pairs an AppSpecialCampaignHomeScreenInfoData payload with an error from the JSON keys data and
 * error; either may be null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class AppSpecialCampaignHomeScreenResponseBody(
  @Json(name = "data")
  val data: AppSpecialCampaignHomeScreenInfoData? = null,
  @Json(name = "error")
  val error: ErrorResponseCodeMessage? = null,
) : Parcelable
