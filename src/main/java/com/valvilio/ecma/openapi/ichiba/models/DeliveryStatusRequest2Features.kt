package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/** Features requested with the request. */
@Parcelize
data class DeliveryStatusRequest2Features(
    @Json(name = "deliveryStatusInfo")
    val deliveryStatusInfo: DeliveryStatusRequest2FeaturesDeliveryStatusInfo? = null
) : Parcelable
