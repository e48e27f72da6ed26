/*
 * Has the same fields and JSON keys as CampaignJSInfoResponseBody, so both types accept the same
 * JSON shape.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class CampaignJSInfoResponseBody1(
    @param:Json(name = "data")
    val `data`: CampaignJSInfoData? = null,
    @param:Json(name = "error")
    val error: ErrorResponseCodeMessage? = null,
) : Parcelable
