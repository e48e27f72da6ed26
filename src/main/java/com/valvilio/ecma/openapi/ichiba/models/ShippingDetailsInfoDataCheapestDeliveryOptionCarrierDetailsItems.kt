package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

@Parcelize
data class ShippingDetailsInfoDataCheapestDeliveryOptionCarrierDetailsItems (

    @ApiFieldName(name = "itemId")
    val itemId: String? = null,

    @ApiFieldName(name = "errors")
    val errors: List<ShippingDetailsInfoDataFeesErrors>? = null,

    @ApiFieldName(name = "fees")
    val fees: ShippingDetailsInfoDataFees? = null,

    @ApiFieldName(name = "tags")
    val tags: List<String>? = null,

    @ApiFieldName(name = "availableThresholdDiscounts")
    val availableThresholdDiscounts: List<ShippingDetailsInfoDataAvailableThresholdDiscounts>? = null,

    @ApiFieldName(name = "variants")
    val variants: List<ShippingDetailsInfoDataVariants>? = null

) : Parcelable
