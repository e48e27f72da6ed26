/*
 * Holds an expedited delivery window that Moshi reads from JSON and that can be passed between
 * Android components as a Parcelable.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Both bounds stay unparsed strings and are null when absent.
 */
@Parcelize
data class ShippingDetailsV2InfoDataDatesExpeditedShippingExpectedDeliveryDateTime(
    @Json(
        name = "start"
    )
    val start: String? = null,

    @Json(
        name = "end"
    )
    val end: String? = null
) : Parcelable
