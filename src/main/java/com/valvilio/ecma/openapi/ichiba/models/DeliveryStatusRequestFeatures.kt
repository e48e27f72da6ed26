package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Because every default is null, a no-argument construction leaves deliveryStatusInfo null.
 */
@Parcelize
data class DeliveryStatusRequestFeatures(
    @ApiFieldName(name = "deliveryStatusInfo") val deliveryStatusInfo: DeliveryStatusRequestFeaturesDeliveryStatusInfo? = null
) : Parcelable
