package com.valvilio.ecma.openapi.ichiba.models

import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * Ichiba Service Browsing History: the definition of response body object for Add API.
 * @property error The error response body object.
 */
@Parcelize
data class BrowsingHistoryAddInfoResponseBody(
    @Json(name = "error") val error: ErrorResponseCodeMessage? = null
) : Parcelable
