package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Every field is optional, so the no-argument constructor yields an empty body.
 */
@Parcelize
data class CampaignSubFestivalAInfoResponseBody3(
    @ApiFieldName(name = "data")
    val data: CampaignSubFestivalAInfoData? = null,
    @ApiFieldName(name = "error")
    val error: ErrorResponseCodeMessage? = null
) : Parcelable
