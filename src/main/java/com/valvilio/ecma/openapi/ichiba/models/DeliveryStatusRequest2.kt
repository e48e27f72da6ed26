package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Delivery status request.
 *
 * @param common Common settings for the request.
 * @param features Features requested with the request.
 */
@Parcelize
data class DeliveryStatusRequest2(
    @Json(name = "common")
    val common: DeliveryStatusRequest2Common? = null,

    @Json(name = "features")
    val features: DeliveryStatusRequest2Features? = null,
) : Parcelable
