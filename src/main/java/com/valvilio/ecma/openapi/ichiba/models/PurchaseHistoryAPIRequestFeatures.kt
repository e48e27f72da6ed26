/*
 * Parcelable model whose single field, null by default, Moshi maps to and from the JSON key
 * purchaseHistoryInfo.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
public data class PurchaseHistoryAPIRequestFeatures(
    @Json(name = "purchaseHistoryInfo")
    val purchaseHistoryInfo: PurchaseHistoryAPIRequestFeaturesPurchaseHistoryInfo? = null
) : Parcelable {
}
