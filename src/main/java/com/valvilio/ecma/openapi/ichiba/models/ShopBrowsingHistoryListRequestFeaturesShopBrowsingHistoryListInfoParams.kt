package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Parameters for viewing your shop history.
 */
@Parcelize
data class ShopBrowsingHistoryListRequestFeaturesShopBrowsingHistoryListInfoParams(
    @ApiFieldName(name = "sid")
    val sid: Int,
    @ApiFieldName(name = "sort")
    val sort: Int? = null,
    @ApiFieldName(name = "category")
    val category: Int? = null,
    @ApiFieldName(name = "pageIndex")
    val pageIndex: Int? = null
) : Parcelable
