package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Parcelize must be able to write each property, including the nested error.
 */
@Parcelize
data class CampaignJSInfoResponseBody2(
    @param:ApiFieldName(name = "data")
    val `data`: CampaignJSInfoData? = null,
    @param:ApiFieldName(name = "error")
    val error: ErrorResponseCodeMessage? = null,
) : Parcelable
