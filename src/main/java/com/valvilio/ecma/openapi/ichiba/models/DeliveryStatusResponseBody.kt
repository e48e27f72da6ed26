package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Response Body
 */
@Parcelize
data class DeliveryStatusResponseBody(
    @ApiFieldName(name = "deliveryStatusInfo")
    val deliveryStatusInfo: DeliveryStatusInfo? = null
) : Parcelable
