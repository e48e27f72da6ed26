/*
 * Same data-and-error shape, but data is read as AppSpecialCampaignHomeScreenInfoData1; absent
 * keys leave the default null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class AppSpecialCampaignHomeScreenResponseBody1(
  @Json(name = "data")
  val data: AppSpecialCampaignHomeScreenInfoData1? = null,
  @Json(name = "error")
  val error: ErrorResponseCodeMessage? = null,
) : Parcelable
