/*
 * Same shape as BrowsingHistoryInfoData, but its items list holds BrowsingHistoryInfoV2DataItems
 * elements; all three fields stay nullable.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class BrowsingHistoryInfoV2Data(

    @Json(name = "num")
    val num: Int? = null,

    @Json(name = "code")
    val code: Int? = null,

    @Json(name = "items")
    val items: List<BrowsingHistoryInfoV2DataItems>? = null,

    ) : Parcelable
