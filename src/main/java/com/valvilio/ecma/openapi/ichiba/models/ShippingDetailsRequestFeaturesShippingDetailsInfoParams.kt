package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

@Parcelize
data class ShippingDetailsRequestFeaturesShippingDetailsInfoParams(
    @ApiFieldName(name = "shopId") val shopId: Int,
    @ApiFieldName(name = "itemId") val itemId: Int,
    @ApiFieldName(name = "prefectureId") val prefectureId: Int,
    @ApiFieldName(name = "quantity") val quantity: Int,
    @ApiFieldName(name = "price") val price: Int,
    @ApiFieldName(name = "includedPostage") val includedPostage: Boolean,
    @ApiFieldName(name = "individualShipping") val individualShipping: Boolean,
    @ApiFieldName(name = "asurakuDelvId") val asurakuDelvId: String? = null,
    @ApiFieldName(name = "asurakuDelvAreas") val asurakuDelvAreas: String? = null,
    @ApiFieldName(name = "postage") val postage: Int? = null,
    @ApiFieldName(name = "postageSegment1") val postageSegment1: Int? = null,
    @ApiFieldName(name = "postageSegment2") val postageSegment2: Int? = null,
    @ApiFieldName(name = "deliverySetId") val deliverySetId: Int? = null,
    @ApiFieldName(name = "customTariffId") val customTariffId: Int? = null
) : Parcelable
