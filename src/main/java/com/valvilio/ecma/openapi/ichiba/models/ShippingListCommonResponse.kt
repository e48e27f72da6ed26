package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.squareup.moshi.Json as ApiFieldName

/**
 * Every field is nullable and defaults to null, so a no-argument instance is valid and callers
 * must null-check each value before use.
 */
@Parcelize
public data class ShippingListCommonResponse(

    @ApiFieldName(name = "trackingNumber")
            val trackingNumber: String? = null,

    @ApiFieldName(name = "needCarrierApi")
            val needCarrierApi: Boolean? = null,

    @ApiFieldName(name = "showShippingStatusButton")
            val showShippingStatusButton: Boolean? = null,

    @ApiFieldName(name = "deliveryCompanyTrackingStatus")
            val deliveryCompanyTrackingStatus: String? = null,

    @ApiFieldName(name = "deliveryInfo")
            val deliveryInfo: ShippingListCommonResponseDeliveryInfo? = null

) : Parcelable
