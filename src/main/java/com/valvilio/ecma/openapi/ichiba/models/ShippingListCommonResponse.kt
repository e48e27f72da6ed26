/*
 * Maps a shipping-list JSON response through Moshi's @Json keys into a Parcelable value, nesting
 * delivery details in a separate object.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.squareup.moshi.Json

/**
 * All fields are nullable with null defaults, so readers must handle any of them being absent.
 */
@Parcelize
public data class ShippingListCommonResponse(

    @Json(name = "trackingNumber")
            val trackingNumber: String? = null,

    @Json(name = "needCarrierApi")
            val needCarrierApi: Boolean? = null,

    @Json(name = "showShippingStatusButton")
            val showShippingStatusButton: Boolean? = null,

    @Json(name = "deliveryCompanyTrackingStatus")
            val deliveryCompanyTrackingStatus: String? = null,

    @Json(name = "deliveryInfo")
            val deliveryInfo: ShippingListCommonResponseDeliveryInfo? = null

) : Parcelable
