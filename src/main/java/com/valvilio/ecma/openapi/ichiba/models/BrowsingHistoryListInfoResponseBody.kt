package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Nothing here enforces that only one of data or error is set. Both or neither may be non-null.
 */
@Parcelize
data class BrowsingHistoryListInfoResponseBody(

    @ApiFieldName(name = "data")
    val data: BrowsingHistoryInfoData? = null,

    @ApiFieldName(name = "error")
    val error: ErrorResponseCodeMessage? = null,

    ) : Parcelable
