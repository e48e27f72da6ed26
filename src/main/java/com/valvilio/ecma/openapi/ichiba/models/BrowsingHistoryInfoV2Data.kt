package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Same shape as BrowsingHistoryInfoData, but items use the V2 item type. All fields default to
 * null.
 */
@Parcelize
data class BrowsingHistoryInfoV2Data(

    @ApiFieldName(name = "num")
    val num: Int? = null,

    @ApiFieldName(name = "code")
    val code: Int? = null,

    @ApiFieldName(name = "items")
    val items: List<BrowsingHistoryInfoV2DataItems>? = null,

    ) : Parcelable
