package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Discovery contentのレスポンス
 */
@Parcelize
data class DiscoveryResponse (
    @Json(name = "status")
    val status: kotlin.String,
    @Json(name = "body")
    val body: DiscoveryResponseBody? = null
) : Parcelable
