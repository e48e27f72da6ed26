/*
 * Holds the shipping details for one variant: its fees, errors, tags, free-shipping,
 * threshold-discount and expedited-delivery data. Moshi maps each property to the JSON key in its
 * @Json annotation, and every property defaults to null when that key is absent.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ShippingDetailsInfoDataVariants(
    @Json(name = "variantId") val variantId: String? = null,
    @Json(name = "fees") val fees: ShippingDetailsInfoDataFees? = null,
    @Json(name = "errors") val errors: List<ShippingDetailsInfoDataFeesErrors>? = null,
    @Json(name = "tags") val tags: List<String>? = null,
    @Json(name = "freeShippingLineDetail") val freeShippingLineDetail: ShippingDetailsInfoDataFreeShippingLineDetail? = null,
    @Json(name = "availableThresholdDiscounts") val availableThresholdDiscounts: List<ShippingDetailsInfoDataAvailableThresholdDiscounts>? = null,
    @Json(name = "expeditedDelivery") val expeditedDelivery: ShippingDetailsInfoDataExpeditedDelivery? = null
) : Parcelable
