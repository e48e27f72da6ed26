/*
 * Same data-and-error shape, with data read as AppSpecialCampaignHomeScreenInfoData2; @Parcelize
 * generates the Parcelable code so instances can be written to a Parcel.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class AppSpecialCampaignHomeScreenResponseBody2(
  @Json(name = "data")
  val data: AppSpecialCampaignHomeScreenInfoData2? = null,
  @Json(name = "error")
  val error: ErrorResponseCodeMessage? = null,
) : Parcelable
