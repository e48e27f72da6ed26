/*
 * Wraps a delivery status reply; Moshi maps the JSON keys data and error, each defaulting to null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class DeliveryStatusInfo(
    @Json(name = "data") val data: DeliveryStatusInformation? = null,
    @Json(name = "error") val error: ErrorResponseCodeMessage? = null
) : Parcelable
