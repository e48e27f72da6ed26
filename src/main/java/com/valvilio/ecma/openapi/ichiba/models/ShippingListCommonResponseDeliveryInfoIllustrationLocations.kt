package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Every field defaults to null when its key is absent; pos here is an Int, not a Float.
 */
@Parcelize
data class ShippingListCommonResponseDeliveryInfoIllustrationLocations(
    @ApiFieldName(name = "pos")
    val pos: Int? = null,
    @ApiFieldName(name = "icon")
    val icon: String? = null,
    @ApiFieldName(name = "title")
    val title: String? = null,
    @ApiFieldName(name = "titleColor")
    val titleColor: String? = null
) : Parcelable
