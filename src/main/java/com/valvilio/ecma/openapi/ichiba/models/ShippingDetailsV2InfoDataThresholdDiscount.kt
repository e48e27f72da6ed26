/*
 * Pairs a threshold with a fee and a start and end date, each read from the matching JSON key.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Threshold and fee are decimals, unlike the Int threshold in ShippingDetailsV2InfoDataOneTariff,
 * and dates stay unparsed strings for callers to parse.
 */
@Parcelize
data class ShippingDetailsV2InfoDataThresholdDiscount(

    @Json(name = "threshold")
    val threshold: Double? = null,

    @Json(name = "fee")
    val fee: Double? = null,

    @Json(name = "startDate")
    val startDate: String? = null,

    @Json(name = "endDate")
    val endDate: String? = null
) : Parcelable
