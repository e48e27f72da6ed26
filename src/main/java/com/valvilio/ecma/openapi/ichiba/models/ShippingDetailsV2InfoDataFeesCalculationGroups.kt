package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Every field defaults to null, so callers must handle absence; discount list elements must
 * themselves be Parcelable for parcelize.
 */
@Parcelize
data class ShippingDetailsV2InfoDataFeesCalculationGroups(
    @ApiFieldName(name = "items")
    val items: List<String>? = null,

    @ApiFieldName(name = "finalFee")
    val finalFee: Double? = null,

    @ApiFieldName(name = "tags")
    val tags: List<String>? = null,

    @ApiFieldName(name = "availableThresholdDiscounts")
    val availableThresholdDiscounts: List<ShippingDetailsV2InfoDataFeesAvailableThresholdDiscounts>? = null,
) : Parcelable
