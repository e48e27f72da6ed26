/*
 * Wraps a browsing history response: data and error both default to null, and nothing stops both
 * being set.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ShopBrowsingHistoryListInfo(
    @Json(name = "data") val data: ShopBrowsingHistoryListInfoData? = null,
    @Json(name = "error") val error: ErrorResponseCodeMessage? = null
) : Parcelable
