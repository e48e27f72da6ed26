package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Shop browsing history data.
 */
@Parcelize
data class ShopBrowsingHistoryListResponseBody(
    @ApiFieldName(name = "shopBrowsingHistoryListInfo")
    val shopBrowsingHistoryListInfo: ShopBrowsingHistoryListInfo? = null
) : Parcelable
