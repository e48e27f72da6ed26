package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * code and num have no default and must be given; shops may be null, not just empty.
 */
@Parcelize
data class ShopBrowsingHistoryListInfoData(
    @ApiFieldName(name = "code") val code: Int,
    @ApiFieldName(name = "num") val num: Int,
    @ApiFieldName(name = "shops") val shops: List<ShopBrowsingHistoryItem>? = null
) : Parcelable
