/*
 * Carries one threshold-discount entry as nullable Doubles and tags, read by Moshi from the
 * same-named JSON keys and passed around as a Parcelable.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ShippingDetailsInfoDataAvailableThresholdDiscounts(
    @Json(name = "remainingAmount")
    val remainingAmount: Double? = null,
    @Json(name = "threshold")
    val threshold: Double? = null,
    @Json(name = "fee")
    val fee: Double? = null,
    @Json(name = "tags")
    val tags: List<String>? = null
) : Parcelable
