/*
 * One fee calculation group, decoded from JSON by Moshi under the annotated key names and passed
 * between Android components as a Parcelable.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Every field is nullable with a null default, so a key absent from the JSON leaves that field
 * null.
 */
@Parcelize
data class ShippingDetailsV2InfoDataFeesCalculationGroups(
    @Json(name = "items")
    val items: List<String>? = null,

    @Json(name = "finalFee")
    val finalFee: Double? = null,

    @Json(name = "tags")
    val tags: List<String>? = null,

    @Json(name = "availableThresholdDiscounts")
    val availableThresholdDiscounts: List<ShippingDetailsV2InfoDataFeesAvailableThresholdDiscounts>? = null,
) : Parcelable
