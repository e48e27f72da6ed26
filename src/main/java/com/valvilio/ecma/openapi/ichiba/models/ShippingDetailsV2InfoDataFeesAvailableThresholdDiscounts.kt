/*
 * Describes a threshold discount with its amounts and string tags, decoded by Moshi and
 * parcelable.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Each field defaults to null, so missing keys are unset, not zero.
 */
@Parcelize
data class ShippingDetailsV2InfoDataFeesAvailableThresholdDiscounts(
    @Json(
        name = "remainingAmount"
    )
    val remainingAmount: Double? = null,

    @Json(
        name = "threshold"
    )
    val threshold: Double? = null,

    @Json(
        name = "fee"
    )
    val fee: Double? = null,

    @Json(
        name = "tags"
    )
    val tags: List<String>? = null
) : Parcelable
