package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Shop browsing history data response.
 *
 * @param status Response status.
 * @param body Shop browsing history data.
 */
@Parcelize
data class ShopBrowsingHistoryListResponse(
    @Json(name = "status")
    val status: String,
    @Json(name = "body")
    val body: ShopBrowsingHistoryListResponseBody? = null
) : Parcelable
