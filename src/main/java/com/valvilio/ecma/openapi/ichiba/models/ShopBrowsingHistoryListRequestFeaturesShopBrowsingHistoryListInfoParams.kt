package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Parameters for viewing your shop history.
 */
@Parcelize
data class ShopBrowsingHistoryListRequestFeaturesShopBrowsingHistoryListInfoParams(
    @Json(name = "sid")
    val sid: Int,
    @Json(name = "sort")
    val sort: Int? = null,
    @Json(name = "category")
    val category: Int? = null,
    @Json(name = "pageIndex")
    val pageIndex: Int? = null
) : Parcelable
