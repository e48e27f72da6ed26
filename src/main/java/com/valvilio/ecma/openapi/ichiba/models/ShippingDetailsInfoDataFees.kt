/*
 * Models a shipping fee result: the final fee, a free-shipping flag and a list of error entries,
 * each field optional.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Every field defaults to null, so Moshi accepts payloads that omit any key.
 */
@Parcelize
data class ShippingDetailsInfoDataFees(
        @Json(name = "finalFee")
        val finalFee: Double? = null,

        @Json(name = "freeShipping")
        val freeShipping: Boolean? = null,

        @Json(name = "errors")
        val errors: List<ShippingDetailsInfoDataFeesErrors>? = null

): Parcelable
