package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Cut-off date and time and expected delivery for expedited shipping.
 *
 * @property cutOffDateTime Cut-off date and time.
 * @property expectedDeliveryDateTime Expected delivery date and time.
 * @property errors Errors, if any.
 */
@Parcelize
data class ShippingDetailsV2InfoDataDatesExpeditedShipping(
    /**
     * Cut-off date and time.
     */
    @Json(name = "cutOffDateTime")
    val cutOffDateTime: String? = null,

    /**
     * Expected delivery date and time.
     */
    @Json(name = "expectedDeliveryDateTime")
    val expectedDeliveryDateTime: ShippingDetailsV2InfoDataDatesExpeditedShippingExpectedDeliveryDateTime? = null,

    /**
     * Errors, if any.
     */
    @Json(name = "errors")
    val errors: List<ShippingDetailsInfoDataFeesErrors>? = null
) : Parcelable
