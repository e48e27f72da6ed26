package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

@Parcelize
data class DeliveryStatusRequestFeaturesDeliveryStatusInfoParams(
    @ApiFieldName(name = "orderNumber")
    val orderNumber: kotlin.String,

    @ApiFieldName(name = "deliveryCarrierNumber")
    val deliveryCarrierNumber: kotlin.String,

    @ApiFieldName(name = "trackingNumber")
    val trackingNumber: kotlin.String,

    @ApiFieldName(name = "needCarrierApi")
    val needCarrierApi: kotlin.Boolean
) : Parcelable
