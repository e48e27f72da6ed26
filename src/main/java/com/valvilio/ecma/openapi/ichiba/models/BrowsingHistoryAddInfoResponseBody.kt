package com.valvilio.ecma.openapi.ichiba.models

import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import com.squareup.moshi.Json as ApiFieldName

/**
 * Ichiba Service Browsing History: the definition of response body object for Add API.
 * @property error The error response body object.
 */
@Parcelize
data class BrowsingHistoryAddInfoResponseBody(
    @ApiFieldName(name = "error") val error: ErrorResponseCodeMessage? = null
) : Parcelable
