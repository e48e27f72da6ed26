/*
 * Moshi reads a response's JSON "data" and "error" keys into two nullable fields.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Either field stays null when its key is absent.
 */
@Parcelize
data class CampaignSubFestivalAInfoResponseBody(
    @Json(name = "data")
    val data: CampaignSubFestivalAInfoData? = null,
    @Json(name = "error")
    val error: ErrorResponseCodeMessage? = null
) : Parcelable
