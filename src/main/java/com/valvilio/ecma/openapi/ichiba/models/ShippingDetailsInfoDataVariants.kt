package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Every field defaults to null, so a variant missing any key still builds. Parcelize only compiles
 * if each nested model type is also Parcelable.
 */
@Parcelize
data class ShippingDetailsInfoDataVariants(
    @ApiFieldName(name = "variantId") val variantId: String? = null,
    @ApiFieldName(name = "fees") val fees: ShippingDetailsInfoDataFees? = null,
    @ApiFieldName(name = "errors") val errors: List<ShippingDetailsInfoDataFeesErrors>? = null,
    @ApiFieldName(name = "tags") val tags: List<String>? = null,
    @ApiFieldName(name = "freeShippingLineDetail") val freeShippingLineDetail: ShippingDetailsInfoDataFreeShippingLineDetail? = null,
    @ApiFieldName(name = "availableThresholdDiscounts") val availableThresholdDiscounts: List<ShippingDetailsInfoDataAvailableThresholdDiscounts>? = null,
    @ApiFieldName(name = "expeditedDelivery") val expeditedDelivery: ShippingDetailsInfoDataExpeditedDelivery? = null
) : Parcelable
