/*
 * Delivery status request block, mapped by Moshi through the @Json names and parcelable on
 * Android.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * All three properties default to null.
 */
@Parcelize
data class DeliveryStatusRequest2FeaturesDeliveryStatusInfo
(
    @Json(name="params") val params: DeliveryStatusRequest2FeaturesDeliveryStatusInfoParams? = null,
    @Json(name="include") val include: List<String>? = null,
    @Json(name="exclude") val exclude: List<String>? = null
): Parcelable
