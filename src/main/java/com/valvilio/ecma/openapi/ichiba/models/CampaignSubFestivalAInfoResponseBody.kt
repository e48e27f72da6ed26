package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Both fields default to null, so callers must handle neither being set.
 */
@Parcelize
data class CampaignSubFestivalAInfoResponseBody(
    @ApiFieldName(name = "data")
    val data: CampaignSubFestivalAInfoData? = null,
    @ApiFieldName(name = "error")
    val error: ErrorResponseCodeMessage? = null
) : Parcelable
