package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Every field defaults to null, so a response missing any key still builds, and readers must
 * null-check each one.
 */
@Parcelize
data class PurchaseHistoryV3InfoDataMyOrderDetails(
    @ApiFieldName(name = "showSuperSaleBanner")
    val showSuperSaleBanner: Int? = null,
    @ApiFieldName(name = "omatomeLinkInfo")
    val omatomeLinkInfo: PurchaseHistoryV3InfoDataMyOrderDetailsOmatomeLinkInfo? = null,
    @ApiFieldName(name = "orders")
    val orders: List<PurchaseHistoryV3InfoDataMyOrderDetailsOrders>? = null
) : Parcelable
