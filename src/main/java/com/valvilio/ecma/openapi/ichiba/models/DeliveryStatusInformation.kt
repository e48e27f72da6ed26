package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * A null shippingList differs from an empty list, so callers must handle both.
 */
@Parcelize
data class DeliveryStatusInformation(
    @ApiFieldName(name = "orderNumber") val orderNumber: String? = null,
    @ApiFieldName(name = "shippingList") val shippingList: List<ShippingListCommonResponse>? = null
) : Parcelable
