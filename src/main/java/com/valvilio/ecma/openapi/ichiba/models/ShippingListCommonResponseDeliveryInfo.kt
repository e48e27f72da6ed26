/*
 * Holds delivery details nested in a shipping-list response, read by Moshi under the @Json keys
 * and made Parcelable; the carrier, illustration and each button decode into their own model
 * types.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.squareup.moshi.Json

/**
 * Each property is nullable with a null default, so the lists may be null rather than empty, and
 * deliveryDateTime stays an unparsed string.
 */
@Parcelize
public data class ShippingListCommonResponseDeliveryInfo(

    @Json(name = "deliveryStatus")
            val deliveryStatus: String? = null,

    @Json(name = "title")
            val title: String? = null,

    @Json(name = "message")
            val message: String? = null,

    @Json(name = "deliveryDateTime")
            val deliveryDateTime: String? = null,

    @Json(name = "receivePlaceType")
            val receivePlaceType: String? = null,

    @Json(name = "receivePlace")
            val receivePlace: String? = null,

    @Json(name = "deliveryCarrier")
            val deliveryCarrier: ShippingListCommonResponseDeliveryInfoDeliveryCarrier? = null,

    @Json(name = "warningMessage")
            val warningMessage: String? = null,

    @Json(name = "basketIdList")
            val basketIdList: List<Int>? = null,

    @Json(name = "illustration")
            val illustration: ShippingListCommonResponseDeliveryInfoIllustration? = null,

    @Json(name = "buttons")
            val buttons: List<ShippingListCommonResponseDeliveryInfoButtons>? = null

) : Parcelable
