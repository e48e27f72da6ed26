/*
 * Carries the JSON "data" and "error" keys as nullable fields, both defaulting to null when
 * omitted.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Being Parcelable, instances can be put into an Intent or Bundle.
 */
@Parcelize
data class CampaignSubFestivalAInfoResponseBody3(
    @Json(name = "data")
    val data: CampaignSubFestivalAInfoData? = null,
    @Json(name = "error")
    val error: ErrorResponseCodeMessage? = null
) : Parcelable
