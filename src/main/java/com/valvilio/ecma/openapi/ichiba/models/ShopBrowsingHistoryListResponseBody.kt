package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Shop browsing history data.
 */
@Parcelize
data class ShopBrowsingHistoryListResponseBody(
    @Json(name = "shopBrowsingHistoryListInfo")
    val shopBrowsingHistoryListInfo: ShopBrowsingHistoryListInfo? = null
) : Parcelable
