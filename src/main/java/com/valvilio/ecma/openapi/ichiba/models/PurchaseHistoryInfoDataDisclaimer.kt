/*
 * Holds one disclaimer entry, a title and a message, both nullable; PurchaseHistoryInfoData
 * carries a list of these.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class PurchaseHistoryInfoDataDisclaimer(
    @Json(name = "title")
    val title: String? = null,

    @Json(name = "message")
    val message: String? = null
) : Parcelable
