package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * bodyの下にある情報
 */
@Parcelize
data class DiscoveryResponseBody (
    @Json(name = "discoveryContentInfo")
    val discoveryContentInfo: DiscoveryInfo? = null
) : Parcelable
