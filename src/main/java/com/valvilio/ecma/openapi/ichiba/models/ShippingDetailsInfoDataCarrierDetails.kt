package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Every field defaults to null, so an absent key stays null rather than false or an empty list.
 * The annotation keeps the capitalized key "SupportOneTariff" while its property is camelCase.
 */
@Parcelize
data class ShippingDetailsInfoDataCarrierDetails(
    @ApiFieldName(name = "carrierId")
    val carrierId: String? = null,
    @ApiFieldName(name = "carrierName")
    val carrierName: String? = null,
    @ApiFieldName(name = "SupportOneTariff")
    val supportOneTariff: Boolean? = null,
    @ApiFieldName(name = "remoteArea")
    val remoteArea: Boolean? = null,
    @ApiFieldName(name = "thresholdDiscount")
    val thresholdDiscount: ShippingDetailsInfoDataThresholdDiscount? = null,
    @ApiFieldName(name = "termDiscount")
    val termDiscount: ShippingDetailsInfoDataTermDiscount? = null,
    @ApiFieldName(name = "extraFees")
    val extraFees: ShippingDetailsInfoDataExtraFees? = null,
    @ApiFieldName(name = "items")
    val items: List<ShippingDetailsInfoDataItems>? = null,
    @ApiFieldName(name = "serviceProviderIds")
    val serviceProviderIds: List<String>? = null,
    @ApiFieldName(name = "tags")
    val tags: List<String>? = null,
) : Parcelable
