/*
 * Holds the request parameters for a shipping-details lookup of one shop item. Moshi's @Json
 * annotations give each field's JSON key, and @Parcelize generates the Parcelable code so an
 * instance can be passed between Android components.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Callers must give the first seven values. The last seven are nullable and default to null, so
 * only those may be left out when constructing an instance.
 */
@Parcelize
data class ShippingDetailsRequestFeaturesShippingDetailsInfoParams(
    @Json(name = "shopId") val shopId: Int,
    @Json(name = "itemId") val itemId: Int,
    @Json(name = "prefectureId") val prefectureId: Int,
    @Json(name = "quantity") val quantity: Int,
    @Json(name = "price") val price: Int,
    @Json(name = "includedPostage") val includedPostage: Boolean,
    @Json(name = "individualShipping") val individualShipping: Boolean,
    @Json(name = "asurakuDelvId") val asurakuDelvId: String? = null,
    @Json(name = "asurakuDelvAreas") val asurakuDelvAreas: String? = null,
    @Json(name = "postage") val postage: Int? = null,
    @Json(name = "postageSegment1") val postageSegment1: Int? = null,
    @Json(name = "postageSegment2") val postageSegment2: Int? = null,
    @Json(name = "deliverySetId") val deliverySetId: Int? = null,
    @Json(name = "customTariffId") val customTariffId: Int? = null
) : Parcelable
