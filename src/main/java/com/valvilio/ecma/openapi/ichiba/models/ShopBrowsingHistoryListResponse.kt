package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Shop browsing history data response.
 *
 * @param status Response status.
 * @param body Shop browsing history data.
 */
@Parcelize
data class ShopBrowsingHistoryListResponse(
    @ApiFieldName(name = "status")
    val status: String,
    @ApiFieldName(name = "body")
    val body: ShopBrowsingHistoryListResponseBody? = null
) : Parcelable
