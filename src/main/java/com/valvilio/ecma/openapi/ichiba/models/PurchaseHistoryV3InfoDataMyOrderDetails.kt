/*
 * Models the order-details block of a purchase-history response, read from JSON by Moshi and
 * passed between Android components via Parcelable.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Every field defaults to null, so callers must handle each one being absent.
 */
@Parcelize
data class PurchaseHistoryV3InfoDataMyOrderDetails(
    @Json(name = "showSuperSaleBanner")
    val showSuperSaleBanner: Int? = null,
    @Json(name = "omatomeLinkInfo")
    val omatomeLinkInfo: PurchaseHistoryV3InfoDataMyOrderDetailsOmatomeLinkInfo? = null,
    @Json(name = "orders")
    val orders: List<PurchaseHistoryV3InfoDataMyOrderDetailsOrders>? = null
) : Parcelable
