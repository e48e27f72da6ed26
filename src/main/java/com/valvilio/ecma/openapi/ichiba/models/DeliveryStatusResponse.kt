package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Only status is required; body defaults to null, so readers must handle it being absent.
 */
@Parcelize
data class DeliveryStatusResponse(
    @ApiFieldName(name = "status")
    val status: kotlin.String,

    @ApiFieldName(name = "body")
    val body: DeliveryStatusResponseBody? = null
) : Parcelable
