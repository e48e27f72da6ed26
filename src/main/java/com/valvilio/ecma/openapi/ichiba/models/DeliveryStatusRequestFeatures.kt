/*
 * Wraps the delivery status options under the JSON key deliveryStatusInfo, the one feature this
 * type carries.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class DeliveryStatusRequestFeatures(
    @Json(name = "deliveryStatusInfo") val deliveryStatusInfo: DeliveryStatusRequestFeaturesDeliveryStatusInfo? = null
) : Parcelable
