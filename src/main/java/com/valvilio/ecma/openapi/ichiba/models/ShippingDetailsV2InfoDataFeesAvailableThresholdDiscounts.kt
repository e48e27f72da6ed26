package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * All amounts are nullable Doubles defaulting to null, so a missing value stays distinguishable
 * from zero.
 */
@Parcelize
data class ShippingDetailsV2InfoDataFeesAvailableThresholdDiscounts(
    @ApiFieldName(
        name = "remainingAmount"
    )
    val remainingAmount: Double? = null,

    @ApiFieldName(
        name = "threshold"
    )
    val threshold: Double? = null,

    @ApiFieldName(
        name = "fee"
    )
    val fee: Double? = null,

    @ApiFieldName(
        name = "tags"
    )
    val tags: List<String>? = null
) : Parcelable
