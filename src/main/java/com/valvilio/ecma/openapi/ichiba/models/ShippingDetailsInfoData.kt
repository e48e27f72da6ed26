package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Every field is nullable and defaults to null, so the class can be built with no arguments and
 * any absent field stays null. Parcelize writes only these constructor properties to the Parcel.
 */
@Parcelize
data class ShippingDetailsInfoData(
    @ApiFieldName(name = "tags")
    val tags: List<String>? = null,
    @ApiFieldName(name = "oneTariff")
    val oneTariff: ShippingDetailsInfoDataOneTariff? = null,
    @ApiFieldName(name = "generalWarningText")
    val generalWarningText: String? = null,
    @ApiFieldName(name = "freeShippingDescription")
    val freeShippingDescription: String? = null,
    @ApiFieldName(name = "oneTariffDescription")
    val oneTariffDescription: ShippingDetailsInfoDataOneTariffDescription? = null,
    @ApiFieldName(name = "packageResults")
    val packageResults: List<ShippingDetailsInfoDataPackageResults>? = null,
    @ApiFieldName(name = "cheapestDeliveryOption")
    val cheapestDeliveryOption: ShippingDetailsInfoDataCheapestDeliveryOption? = null
) : Parcelable
