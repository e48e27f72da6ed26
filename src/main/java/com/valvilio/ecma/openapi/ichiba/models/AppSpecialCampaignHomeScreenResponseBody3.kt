package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Both fields default to null, so callers must handle either being absent.
 */
@Parcelize
public data class AppSpecialCampaignHomeScreenResponseBody3(
  @ApiFieldName(name = "data")
  public val `data`: AppSpecialCampaignHomeScreenInfoData3? = null,
  @ApiFieldName(name = "error")
  public val error: ErrorResponseCodeMessage? = null,
) : Parcelable
