/*
 * Parameters for a delivery status lookup: order, carrier and tracking numbers, plus the
 * needCarrierApi flag.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable and defaults to null, so any subset can be set.
 */
@Parcelize
data class DeliveryStatusRequest2FeaturesDeliveryStatusInfoParams
(
    @Json(name="orderNumber") val orderNumber: String? = null,
    @Json(name="deliveryCarrierNumber") val deliveryCarrierNumber: String? = null,
    @Json(name="trackingNumber") val trackingNumber: String? = null,
    @Json(name="needCarrierApi") val needCarrierApi: Boolean? = null
): Parcelable
