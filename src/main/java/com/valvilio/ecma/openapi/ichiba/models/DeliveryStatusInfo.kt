package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Both fields default to null, and nothing requires exactly one of them to be set.
 */
@Parcelize
data class DeliveryStatusInfo(
    @ApiFieldName(name = "data") val data: DeliveryStatusInformation? = null,
    @ApiFieldName(name = "error") val error: ErrorResponseCodeMessage? = null
) : Parcelable
