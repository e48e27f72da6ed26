/*
 * Groups the shipping data for one item, nesting the fee, threshold-discount, variant and error
 * models that Moshi fills from the matching JSON keys.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.squareup.moshi.Json

@Parcelize
data class ShippingDetailsInfoDataItems(
    @Json(name = "itemId")
    val itemId: String? = null,

    @Json(name = "fees")
    val fees: ShippingDetailsInfoDataFees? = null,

    @Json(name = "tags")
    val tags: List<String>? = null,

    @Json(name = "availableThresholdDiscounts")
    val availableThresholdDiscounts: List<ShippingDetailsInfoDataAvailableThresholdDiscounts>? = null,

    @Json(name = "variants")
    val variants: List<ShippingDetailsInfoDataVariants>? = null,

    @Json(name = "errors")
    val errors: List<ShippingDetailsInfoDataFeesErrors>? = null
) : Parcelable
