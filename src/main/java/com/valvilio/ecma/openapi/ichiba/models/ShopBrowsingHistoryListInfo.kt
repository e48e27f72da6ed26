package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Both parts default to null, so callers must check each.
 */
@Parcelize
data class ShopBrowsingHistoryListInfo(
    @ApiFieldName(name = "data") val data: ShopBrowsingHistoryListInfoData? = null,
    @ApiFieldName(name = "error") val error: ErrorResponseCodeMessage? = null
) : Parcelable
