/*
 * Carries the history payload; code and num are required non-null values, while shops may be
 * absent as null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ShopBrowsingHistoryListInfoData(
    @Json(name = "code") val code: Int,
    @Json(name = "num") val num: Int,
    @Json(name = "shops") val shops: List<ShopBrowsingHistoryItem>? = null
) : Parcelable
