/*
 * Request parameters for a delivery status lookup, written to and read from JSON under the keys in
 * each @Json annotation, and passable between Android components as a Parcelable.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * None of the four fields has a default, so every one must be given when constructing.
 */
@Parcelize
data class DeliveryStatusRequestFeaturesDeliveryStatusInfoParams(
    @Json(name = "orderNumber")
    val orderNumber: kotlin.String,

    @Json(name = "deliveryCarrierNumber")
    val deliveryCarrierNumber: kotlin.String,

    @Json(name = "trackingNumber")
    val trackingNumber: kotlin.String,

    @Json(name = "needCarrierApi")
    val needCarrierApi: kotlin.Boolean
) : Parcelable
