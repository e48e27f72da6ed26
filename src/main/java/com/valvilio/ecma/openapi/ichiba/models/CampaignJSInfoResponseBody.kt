/*
 * Models a response envelope with a data part and an error part, both read by Moshi; whichever key
 * is absent stays null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class CampaignJSInfoResponseBody(
    @param:Json(name = "data")
    val `data`: CampaignJSInfoData? = null,
    @param:Json(name = "error")
    val error: ErrorResponseCodeMessage? = null,
) : Parcelable
