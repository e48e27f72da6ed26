/*
 * Describes the cheapest delivery option as a method ID and name, plus its own carrier-details
 * type, all nullable with null defaults.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ShippingDetailsInfoDataCheapestDeliveryOption(
    @Json(name = "methodId")
    val methodId: String? = null,
    @Json(name = "methodName")
    val methodName: String? = null,
    @Json(name = "carrierDetails")
    val carrierDetails: ShippingDetailsInfoDataCheapestDeliveryOptionCarrierDetails? = null,
) : Parcelable
