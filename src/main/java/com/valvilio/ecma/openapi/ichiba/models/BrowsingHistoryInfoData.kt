package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * All fields may be null. A null items list is distinct from an empty one, so callers must check
 * both.
 */
@Parcelize
data class BrowsingHistoryInfoData(

    @ApiFieldName(name = "num")
    val num: Int? = null,

    @ApiFieldName(name = "code")
    val code: Int? = null,

    @ApiFieldName(name = "items")
    val items: List<BrowsingHistoryInfoDataItems>? = null,

    ) : Parcelable
