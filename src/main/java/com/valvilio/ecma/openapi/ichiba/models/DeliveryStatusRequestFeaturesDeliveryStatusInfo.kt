/*
 * Holds the delivery status feature's params plus include and exclude lists of strings; Moshi maps
 * each, and all default to null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class DeliveryStatusRequestFeaturesDeliveryStatusInfo(
    @Json(name = "params") val params: DeliveryStatusRequestFeaturesDeliveryStatusInfoParams? = null,
    @Json(name = "include") val include: List<String>? = null,
    @Json(name = "exclude") val exclude: List<String>? = null
) : Parcelable
