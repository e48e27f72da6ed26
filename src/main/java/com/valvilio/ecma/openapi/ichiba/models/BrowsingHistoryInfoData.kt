/*
 * Holds a browsing-history list payload; every field is nullable and defaults to null, so a
 * missing JSON key leaves it null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class BrowsingHistoryInfoData(

    @Json(name = "num")
    val num: Int? = null,

    @Json(name = "code")
    val code: Int? = null,

    @Json(name = "items")
    val items: List<BrowsingHistoryInfoDataItems>? = null,

    ) : Parcelable
