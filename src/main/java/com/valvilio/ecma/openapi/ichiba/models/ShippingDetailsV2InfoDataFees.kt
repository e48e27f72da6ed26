/*
 * Groups a shipping fee result: a final amount, its calculation groups and any errors, all
 * optional.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Error entries use the ShippingDetailsInfoDataFeesErrors type rather than a V2 one.
 */
@Parcelize
data class ShippingDetailsV2InfoDataFees(
    @Json(
        name = "finalFee"
    )
    val finalFee: Double? = null,

    @Json(
        name = "calculationGroups"
    )
    val calculationGroups: List<ShippingDetailsV2InfoDataFeesCalculationGroups>? = null,

    @Json(
        name = "errors"
    )
    val errors: List<ShippingDetailsInfoDataFeesErrors>? = null
) : Parcelable
