package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

@Parcelize
data class ShippingListV2CommonResponseDeliveryInfo(
    @ApiFieldName(name = "deliveryStatus")
    val deliveryStatus: String? = null,
    @ApiFieldName(name = "title")
    val title: String? = null,
    @ApiFieldName(name = "message")
    val message: String? = null,
    @ApiFieldName(name = "deliveryDateTime")
    val deliveryDateTime: String? = null,
    @ApiFieldName(name = "receivePlaceType")
    val receivePlaceType: String? = null,
    @ApiFieldName(name = "receivePlace")
    val receivePlace: String? = null,
    @ApiFieldName(name = "deliveryCarrier")
    val deliveryCarrier: ShippingListCommonResponseDeliveryInfoDeliveryCarrier? = null,
    @ApiFieldName(name = "basketIdList")
    val basketIdList: List<Int>? = null,
    @ApiFieldName(name = "illustration")
    val illustration: ShippingListCommonResponseDeliveryInfoIllustration? = null,
    @ApiFieldName(name = "buttons")
    val buttons: List<ShippingListCommonResponseDeliveryInfoButtons>? = null,
    @ApiFieldName(name = "warningMessage")
    val warningMessage: String? = null
) : Parcelable
