package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.squareup.moshi.Json as ApiFieldName

/**
 * Parcelize writes every constructor property into the parcel, so the nested carrier, illustration
 * and button types must also be parcelable. Both lists default to null rather than empty, so a
 * missing list stays distinct from an empty one.
 */
@Parcelize
public data class ShippingListCommonResponseDeliveryInfo(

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

    @ApiFieldName(name = "warningMessage")
            val warningMessage: String? = null,

    @ApiFieldName(name = "basketIdList")
            val basketIdList: List<Int>? = null,

    @ApiFieldName(name = "illustration")
            val illustration: ShippingListCommonResponseDeliveryInfoIllustration? = null,

    @ApiFieldName(name = "buttons")
            val buttons: List<ShippingListCommonResponseDeliveryInfoButtons>? = null

) : Parcelable
