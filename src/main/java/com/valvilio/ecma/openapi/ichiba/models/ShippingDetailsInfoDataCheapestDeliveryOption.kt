package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

@Parcelize
data class ShippingDetailsInfoDataCheapestDeliveryOption(
    @ApiFieldName(name = "methodId")
    val methodId: String? = null,
    @ApiFieldName(name = "methodName")
    val methodName: String? = null,
    @ApiFieldName(name = "carrierDetails")
    val carrierDetails: ShippingDetailsInfoDataCheapestDeliveryOptionCarrierDetails? = null,
) : Parcelable
