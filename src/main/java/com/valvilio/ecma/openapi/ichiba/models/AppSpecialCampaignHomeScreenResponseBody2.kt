package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Same shape again, with InfoData2 as data; error keeps the shared type.
 */
@Parcelize
data class AppSpecialCampaignHomeScreenResponseBody2(
  @ApiFieldName(name = "data")
  val data: AppSpecialCampaignHomeScreenInfoData2? = null,
  @ApiFieldName(name = "error")
  val error: ErrorResponseCodeMessage? = null,
) : Parcelable
