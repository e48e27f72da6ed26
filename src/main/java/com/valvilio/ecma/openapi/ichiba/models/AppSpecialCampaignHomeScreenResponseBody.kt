package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Data and error default to null, so a body may carry neither.
 */
@Parcelize
data class AppSpecialCampaignHomeScreenResponseBody(
  @ApiFieldName(name = "data")
  val data: AppSpecialCampaignHomeScreenInfoData? = null,
  @ApiFieldName(name = "error")
  val error: ErrorResponseCodeMessage? = null,
) : Parcelable
