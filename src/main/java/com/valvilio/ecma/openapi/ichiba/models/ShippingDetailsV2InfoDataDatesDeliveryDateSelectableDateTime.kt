package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Object to show selectable date and time.
 *
 * @property start Earliest date and time that can be chosen.
 * @property end Latest date and time that can be chosen.
 * @property cutOffDateTime Cut-off date and time.
 * @property excludedDates Dates that are excluded from the delivery dates.
 * @property errors Errors, if any.
 */
@Parcelize
data class ShippingDetailsV2InfoDataDatesDeliveryDateSelectableDateTime(
    /**
     * Earliest date and time that can be chosen.
     */
    @Json(name = "start")
    val start: String? = null,

    /**
     * Latest date and time that can be chosen.
     */
    @Json(name = "end")
    val end: String? = null,

    /**
     * Cut-off date and time.
     */
    @Json(name = "cutOffDateTime")
    val cutOffDateTime: String? = null,

    /**
     * Dates that are excluded from the delivery dates.
     */
    @Json(name = "excludedDates")
    val excludedDates: List<String>? = null,

    /**
     * Errors, if any.
     */
    @Json(name = "errors")
    val errors: List<ShippingDetailsInfoDataFeesErrors>? = null
) : Parcelable
