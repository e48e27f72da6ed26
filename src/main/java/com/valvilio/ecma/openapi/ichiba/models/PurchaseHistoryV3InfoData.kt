/*
 * Carries a purchase history summary and order details as parcelable data; Moshi sets either to
 * null when its key is absent.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class PurchaseHistoryV3InfoData(
  @Json(name = "summary") val summary: PurchaseHistoryInfoDataSummary? = null,
  @Json(name = "myOrderDetails") val myOrderDetails: PurchaseHistoryV3InfoDataMyOrderDetails? = null,
) : Parcelable
