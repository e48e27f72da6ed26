/*
 * Top-level response body wrapping one purchase history result under the JSON key
 * purchaseHistoryInfo.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class PurchaseHistoryInfoResponseBody(
    @Json(name = "purchaseHistoryInfo")
    val purchaseHistoryInfo: PurchaseHistoryInfoFeature? = null
) : Parcelable
