/*
 * Holds shipping details that Moshi reads from JSON, with each @Json name matching its property,
 * and passes between Android components as a Parcelable generated by @Parcelize. Every property is
 * nullable with a null default, so a missing key or an explicit null leaves it null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ShippingDetailsInfoData(
    @Json(name = "tags")
    val tags: List<String>? = null,
    @Json(name = "oneTariff")
    val oneTariff: ShippingDetailsInfoDataOneTariff? = null,
    @Json(name = "generalWarningText")
    val generalWarningText: String? = null,
    @Json(name = "freeShippingDescription")
    val freeShippingDescription: String? = null,
    @Json(name = "oneTariffDescription")
    val oneTariffDescription: ShippingDetailsInfoDataOneTariffDescription? = null,
    @Json(name = "packageResults")
    val packageResults: List<ShippingDetailsInfoDataPackageResults>? = null,
    @Json(name = "cheapestDeliveryOption")
    val cheapestDeliveryOption: ShippingDetailsInfoDataCheapestDeliveryOption? = null
) : Parcelable
