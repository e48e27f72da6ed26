package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Parcelable, so an instance can go in a Bundle; omitted constructor arguments stay null.
 */
@Parcelize
public data class CampaignSubFestivalBInfoResponseBody2(
  @ApiFieldName(name = "data")
  public val `data`: CampaignSubFestivalBInfoData? = null,
  @ApiFieldName(name = "error")
  public val error: ErrorResponseCodeMessage? = null,
) : Parcelable
