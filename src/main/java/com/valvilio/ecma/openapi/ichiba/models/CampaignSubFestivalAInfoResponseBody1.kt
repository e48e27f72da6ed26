/*
 * Holds the same two nullable fields as CampaignSubFestivalAInfoResponseBody, read from the JSON
 * "data" and "error" keys.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class CampaignSubFestivalAInfoResponseBody1(
    @Json(name = "data")
    val data: CampaignSubFestivalAInfoData? = null,
    @Json(name = "error")
    val error: ErrorResponseCodeMessage? = null
) : Parcelable
