package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Here pos is a Float, unlike the Int pos in the locations model.
 */
@Parcelize
data class ShippingListCommonResponseDeliveryInfoIllustrationTruck(
    @ApiFieldName(name = "pos")
    val pos: Float? = null,
    @ApiFieldName(name = "icon")
    val icon: String? = null
) : Parcelable
