/*
 * Wraps a browsing-history list response whose data and error are both nullable and unchecked, so
 * either, both or neither may be set.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class BrowsingHistoryListInfoResponseBody(

    @Json(name = "data")
    val data: BrowsingHistoryInfoData? = null,

    @Json(name = "error")
    val error: ErrorResponseCodeMessage? = null,

    ) : Parcelable
