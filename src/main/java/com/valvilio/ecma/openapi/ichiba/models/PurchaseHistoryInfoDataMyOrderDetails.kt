package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Order details of the purchase history info data.
 *
 * @param showSuperSaleBanner show Super Sale AD or not
 * @param orders orders Array
 */
@Parcelize
data class PurchaseHistoryInfoDataMyOrderDetails(

    @Json(name = "showSuperSaleBanner")
    val showSuperSaleBanner: Int? = null,

    @Json(name = "orders")
    val orders: List<PurchaseHistoryInfoDataMyOrderDetailsOrders>? = null
) : Parcelable
