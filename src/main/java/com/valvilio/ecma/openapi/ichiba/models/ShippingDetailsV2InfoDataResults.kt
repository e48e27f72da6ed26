/*
 * Holds one shipping-method entry of a shipping-details response as an immutable data class that
 * Moshi fills from JSON and Android can pass between components as a Parcelable. Each property is
 * bound to the key named in its @Json annotation, and nested objects such as discounts, fees,
 * dates and the free-shipping detail are kept as their own model types. Every property is nullable
 * and defaults to null, so the constructor accepts any subset of values.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Parcelize generates the parcel writer and CREATOR from these constructor properties, so each
 * nested type must be one that Parcelize can write, such as another Parcelable.
 */
@Parcelize
data class ShippingDetailsV2InfoDataResults(
    /**
     *  Unique shipping method identifier
     */
    @Json(name = "shippingMethod")
    val shippingMethod: String? = null,

    /**
     *  Shipping method name
     */
    @Json(name = "methodName")
    val methodName: String? = null,

    /**
     *  Shipping carrier identifier.
     */
    @Json(name = "shippingCarrier")
    val shippingCarrier: String? = null,

    /**
     *  Shipping carrier name.
     */
    @Json(name = "carrierName")
    val carrierName: String? = null,

    /**
     *  True: Supports one tariff.
     */
    @Json(name = "supportOneTariff")
    val supportOneTariff: Boolean? = null,

    @Json(name = "thresholdDiscount")
    val thresholdDiscount: ShippingDetailsInfoDataThresholdDiscount? = null,

    /**
     *  Period Discount.
     */
    @Json(name = "termDiscount")
    val termDiscount: ShippingDetailsV2InfoDataTermDiscount? = null,

    @Json(name = "fees")
    val fees: ShippingDetailsV2InfoDataFees? = null,

    @Json(name = "dates")
    val dates: ShippingDetailsV2InfoDataDates? = null,

    @Json(name = "serviceProviderIds")
    val serviceProviderIds: List<String>? = null,

    @Json(name = "tags")
    val tags: List<String>? = null,

    @Json(name = "freeShippingLineDetail")
    val freeShippingLineDetail: ShippingDetailsV2InfoDataFreeShippingLineDetail? = null,

    @Json(name = "errors")
    val errors: List<ShippingDetailsInfoDataFeesErrors>? = null
) : Parcelable
