package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

@Parcelize
data class ShippingDetailsInfoDataExpeditedDelivery (

    @ApiFieldName(name = "supportedShippingMethod")
    val supportedShippingMethod: Boolean? = null,

    @ApiFieldName(name = "supportedDestination")
    val supportedDestination: Boolean? = null,

    @ApiFieldName(name = "supportedItem")
    val supportedItem: Boolean? = null,

    @ApiFieldName(name = "fulfillable")
    val fulfillable: Boolean? = null,

    @ApiFieldName(name = "cutOffTimeDate")
    val cutOffTimeDate: String? = null,

    @ApiFieldName(name = "expectedDeliveryDate")
    val expectedDeliveryDate: String? = null,

    @ApiFieldName(name = "errors")
    val errors: List<ShippingDetailsInfoDataFeesErrors>? = null

) : Parcelable
