package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

@Parcelize
data class ShippingListV2CommonResponse(
    @ApiFieldName(name = "trackingNumber")
    val trackingNumber: String? = null,
    @ApiFieldName(name = "needCarrierApi")
    val needCarrierApi: Boolean? = null,
    @ApiFieldName(name = "showShippingStatusButton")
    val showShippingStatusButton: Boolean? = null,
    @ApiFieldName(name = "deliveryCompanyTrackingStatus")
    val deliveryCompanyTrackingStatus: String? = null,
    @ApiFieldName(name = "omatomeInfo")
    val omatomeInfo: ShippingListV2CommonResponseOmatomeInfo? = null,
    @ApiFieldName(name = "deliveryInfo")
    val deliveryInfo: ShippingListV2CommonResponseDeliveryInfo? = null
) : Parcelable
