package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Response Body
 */
@Parcelize
data class DeliveryStatusResponseBody(
    @Json(name = "deliveryStatusInfo")
    val deliveryStatusInfo: DeliveryStatusInfo? = null
) : Parcelable
