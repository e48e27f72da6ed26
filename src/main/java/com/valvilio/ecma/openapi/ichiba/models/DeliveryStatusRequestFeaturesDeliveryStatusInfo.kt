package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * include and exclude are independent nullable lists, and nothing here stops one string from
 * appearing in both.
 */
@Parcelize
data class DeliveryStatusRequestFeaturesDeliveryStatusInfo(
    @ApiFieldName(name = "params") val params: DeliveryStatusRequestFeaturesDeliveryStatusInfoParams? = null,
    @ApiFieldName(name = "include") val include: List<String>? = null,
    @ApiFieldName(name = "exclude") val exclude: List<String>? = null
) : Parcelable
