/*
 * Groups a shipment's tracking number, carrier flags and status with nested omatome and delivery
 * info objects, all decoded by Moshi from same-named JSON keys and handed between Android
 * components as a Parcelable.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Every property defaults to null, so a response missing any key still constructs, and callers
 * must null-check before use.
 */
@Parcelize
data class ShippingListV2CommonResponse(
    @Json(name = "trackingNumber")
    val trackingNumber: String? = null,
    @Json(name = "needCarrierApi")
    val needCarrierApi: Boolean? = null,
    @Json(name = "showShippingStatusButton")
    val showShippingStatusButton: Boolean? = null,
    @Json(name = "deliveryCompanyTrackingStatus")
    val deliveryCompanyTrackingStatus: String? = null,
    @Json(name = "omatomeInfo")
    val omatomeInfo: ShippingListV2CommonResponseOmatomeInfo? = null,
    @Json(name = "deliveryInfo")
    val deliveryInfo: ShippingListV2CommonResponseDeliveryInfo? = null
) : Parcelable
