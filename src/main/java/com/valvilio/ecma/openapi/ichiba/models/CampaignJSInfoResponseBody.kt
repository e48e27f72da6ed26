package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Data and error may both be null, or both set; nothing excludes either.
 */
@Parcelize
data class CampaignJSInfoResponseBody(
    @param:ApiFieldName(name = "data")
    val `data`: CampaignJSInfoData? = null,
    @param:ApiFieldName(name = "error")
    val error: ErrorResponseCodeMessage? = null,
) : Parcelable
