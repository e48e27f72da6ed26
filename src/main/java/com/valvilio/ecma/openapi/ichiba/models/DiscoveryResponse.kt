package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Discovery contentのレスポンス
 */
@Parcelize
data class DiscoveryResponse (
    @ApiFieldName(name = "status")
    val status: kotlin.String,
    @ApiFieldName(name = "body")
    val body: DiscoveryResponseBody? = null
) : Parcelable
