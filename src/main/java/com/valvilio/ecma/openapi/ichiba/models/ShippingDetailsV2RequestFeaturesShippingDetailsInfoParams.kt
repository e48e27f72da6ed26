package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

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

    @ApiFieldName(name = "shopId")
    val shopId: String,
    @ApiFieldName(name = "itemId")
    val itemId: String,
    @ApiFieldName(name = "prefectureId")
    val prefectureId: String,
    @ApiFieldName(name = "quantity")
    val quantity: Int,
    @ApiFieldName(name = "price")
    val price: Int,
    @ApiFieldName(name = "includedPostage")
    val includedPostage: Boolean,
    @ApiFieldName(name = "individualShipping")
    val individualShipping: Boolean,
    @ApiFieldName(name = "postalCode")
    val postalCode: String? = null,
    @ApiFieldName(name = "asurakuDelvId")
    val asurakuDelvId: String? = null,
    @ApiFieldName(name = "asurakuDelvAreas")
    val asurakuDelvAreas: String? = null,
    @ApiFieldName(name = "postage")
    val postage: Int? = null,
    @ApiFieldName(name = "postageSegment1")
    val postageSegment1: Int? = null,
    @ApiFieldName(name = "postageSegment2")
    val postageSegment2: Int? = null,
    @ApiFieldName(name = "deliverySetId")
    val deliverySetId: String? = null,
    @ApiFieldName(name = "customTariffId")
    val customTariffId: Int? = null,
) : Parcelable
