/*
 * Models whether expedited delivery applies, with three support flags, a fulfillable flag, cutoff
 * and expected dates kept as unparsed strings, and errors sharing the fees error type.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Each property is nullable and defaults to null, so a missing flag reads as null, not false.
 */
@Parcelize
data class ShippingDetailsInfoDataExpeditedDelivery (

    @Json(name = "supportedShippingMethod")
    val supportedShippingMethod: Boolean? = null,

    @Json(name = "supportedDestination")
    val supportedDestination: Boolean? = null,

    @Json(name = "supportedItem")
    val supportedItem: Boolean? = null,

    @Json(name = "fulfillable")
    val fulfillable: Boolean? = null,

    @Json(name = "cutOffTimeDate")
    val cutOffTimeDate: String? = null,

    @Json(name = "expectedDeliveryDate")
    val expectedDeliveryDate: String? = null,

    @Json(name = "errors")
    val errors: List<ShippingDetailsInfoDataFeesErrors>? = null

) : Parcelable
