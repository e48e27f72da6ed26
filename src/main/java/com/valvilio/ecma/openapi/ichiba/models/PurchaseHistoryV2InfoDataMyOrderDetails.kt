/*
 * Models the order-details object of a purchase-history response for Moshi. A missing key leaves
 * its field null, and the class is Parcelable.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class PurchaseHistoryV2InfoDataMyOrderDetails(
  @Json(name = "showSuperSaleBanner")
  val showSuperSaleBanner: Int? = null,
  @Json(name = "orders")
  val orders: List<PurchaseHistoryV2InfoDataMyOrderDetailsOrders>? = null,
) : Parcelable
