/*
 * Holds one purchase history result as a summary and its order details, either of which may be
 * null, and can be passed as a Parcelable.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class PurchaseHistoryV2InfoData(
  @Json(name = "summary") val summary: PurchaseHistoryInfoDataSummary? = null,
  @Json(name = "myOrderDetails") val myOrderDetails: PurchaseHistoryV2InfoDataMyOrderDetails? =
    null
) : Parcelable
