package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Both fields default to null, so a null orders list differs from an empty one.
 */
@Parcelize
data class PurchaseHistoryV2InfoDataMyOrderDetails(
  @ApiFieldName(name = "showSuperSaleBanner")
  val showSuperSaleBanner: Int? = null,
  @ApiFieldName(name = "orders")
  val orders: List<PurchaseHistoryV2InfoDataMyOrderDetailsOrders>? = null,
) : Parcelable
