package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

@Parcelize
data class ShippingDetailsV2InfoDataResults(
    /**
     *  Unique shipping method identifier
     */
    @ApiFieldName(name = "shippingMethod")
    val shippingMethod: String? = null,

    /**
     *  Shipping method name
     */
    @ApiFieldName(name = "methodName")
    val methodName: String? = null,

    /**
     *  Shipping carrier identifier.
     */
    @ApiFieldName(name = "shippingCarrier")
    val shippingCarrier: String? = null,

    /**
     *  Shipping carrier name.
     */
    @ApiFieldName(name = "carrierName")
    val carrierName: String? = null,

    /**
     *  True: Supports one tariff.
     */
    @ApiFieldName(name = "supportOneTariff")
    val supportOneTariff: Boolean? = null,

    @ApiFieldName(name = "thresholdDiscount")
    val thresholdDiscount: ShippingDetailsInfoDataThresholdDiscount? = null,

    /**
     *  Period Discount.
     */
    @ApiFieldName(name = "termDiscount")
    val termDiscount: ShippingDetailsV2InfoDataTermDiscount? = null,

    @ApiFieldName(name = "fees")
    val fees: ShippingDetailsV2InfoDataFees? = null,

    @ApiFieldName(name = "dates")
    val dates: ShippingDetailsV2InfoDataDates? = null,

    @ApiFieldName(name = "serviceProviderIds")
    val serviceProviderIds: List<String>? = null,

    @ApiFieldName(name = "tags")
    val tags: List<String>? = null,

    @ApiFieldName(name = "freeShippingLineDetail")
    val freeShippingLineDetail: ShippingDetailsV2InfoDataFreeShippingLineDetail? = null,

    @ApiFieldName(name = "errors")
    val errors: List<ShippingDetailsInfoDataFeesErrors>? = null
) : Parcelable
