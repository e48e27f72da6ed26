/*
 * Describes a discounted shipping fee that applies between a start date and an end date.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * The dates stay as raw strings, and nothing here parses them or checks that the end date follows
 * the start date.
 */
@Parcelize
data class ShippingDetailsV2InfoDataTermDiscount(
    /**
     *  Period start date.
     */
    @Json(name = "startDate")
    val startDate: String? = null,

    /**
     *  Period end date.
     */
    @Json(name = "endDate")
    val endDate: String? = null,

    /**
     *  Shipping fee.
     */
    @Json(name = "fee")
    val fee: Double? = null
) : Parcelable
