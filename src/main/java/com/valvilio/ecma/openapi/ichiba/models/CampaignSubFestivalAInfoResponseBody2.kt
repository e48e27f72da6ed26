/*
 * Pairs an optional CampaignSubFestivalAInfoData payload with an optional
 * ErrorResponseCodeMessage, mapped from JSON "data" and "error".
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Nothing here requires exactly one of the two fields to be set.
 */
@Parcelize
data class CampaignSubFestivalAInfoResponseBody2(
    @Json(name = "data")
    val data: CampaignSubFestivalAInfoData? = null,
    @Json(name = "error")
    val error: ErrorResponseCodeMessage? = null
) : Parcelable
