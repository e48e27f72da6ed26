package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Structurally identical to its siblings; editing one leaves the others unchanged.
 */
@Parcelize
data class CampaignJSInfoResponseBody3(
    @param:ApiFieldName(name = "data")
    val `data`: CampaignJSInfoData? = null,
    @param:ApiFieldName(name = "error")
    val error: ErrorResponseCodeMessage? = null,
) : Parcelable
