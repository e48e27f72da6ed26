package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Object to show the shipping expected date and time.
 *
 * @property start Earliest date and time expected.
 * @property end Latest date and time expected.
 * @property cutOffDateTime Cut-off date and time.
 * @property errors Errors, if any.
 */
@Parcelize
data class ShippingDetailsV2InfoDataDatesDeliveryDateExpectedDateTime(
    /**
     * Earliest date and time expected.
     */
    @Json(name = "start")
    val start: String? = null,

    /**
     * Latest date and time expected.
     */
    @Json(name = "end")
    val end: String? = null,

    /**
     * Cut-off date and time.
     */
    @Json(name = "cutOffDateTime")
    val cutOffDateTime: String? = null,

    /**
     * Errors, if any.
     */
    @Json(name = "errors")
    val errors: List<ShippingDetailsInfoDataFeesErrors>? = null
) : Parcelable
