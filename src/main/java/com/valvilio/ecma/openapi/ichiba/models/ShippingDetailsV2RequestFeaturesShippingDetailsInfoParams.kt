package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * @property shopId Shop ID
 * @property itemId Item ID
 * @property prefectureId Prefecture ID
 * @property quantity Quantity
 * @property price Price
 * @property includedPostage Shows if it is Included postage
 * @property individualShipping Shows if it is individual shipping
 * @property postalCode Postal code
 * @property asurakuDelvId Asuraku delivery ID
 * @property asurakuDelvAreas Available areas for Asuraku delivery
 * @property postage Postage
 * @property postageSegment1 Postage segment 1
 * @property postageSegment2 Postage segment 2
 * @property deliverySetId Delivery Set ID
 * @property customTariffId Custom Tariff ID
 */
@Parcelize
data class ShippingDetailsV2RequestFeaturesShippingDetailsInfoParams(

    @Json(name = "shopId")
    val shopId: String,
    @Json(name = "itemId")
    val itemId: String,
    @Json(name = "prefectureId")
    val prefectureId: String,
    @Json(name = "quantity")
    val quantity: Int,
    @Json(name = "price")
    val price: Int,
    @Json(name = "includedPostage")
    val includedPostage: Boolean,
    @Json(name = "individualShipping")
    val individualShipping: Boolean,
    @Json(name = "postalCode")
    val postalCode: String? = null,
    @Json(name = "asurakuDelvId")
    val asurakuDelvId: String? = null,
    @Json(name = "asurakuDelvAreas")
    val asurakuDelvAreas: String? = null,
    @Json(name = "postage")
    val postage: Int? = null,
    @Json(name = "postageSegment1")
    val postageSegment1: Int? = null,
    @Json(name = "postageSegment2")
    val postageSegment2: Int? = null,
    @Json(name = "deliverySetId")
    val deliverySetId: String? = null,
    @Json(name = "customTariffId")
    val customTariffId: Int? = null,
) : Parcelable
