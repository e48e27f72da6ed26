/*
 * Holds an order number with its shipping entries; Moshi reads both from JSON and either defaults
 * to null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class DeliveryStatusInformation(
    @Json(name = "orderNumber") val orderNumber: String? = null,
    @Json(name = "shippingList") val shippingList: List<ShippingListCommonResponse>? = null
) : Parcelable
