/*
 * Holds one order entry from a purchase history response, read from JSON by Moshi through the
 * @Json key names and passed between Android components as a Parcelable. Nested order data sits in
 * the item, shipping and soyInfo model types.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class PurchaseHistoryV5InfoDataMyOrderDetailsOrders(
  @Json(name = "isEditReview") val isEditReview: Boolean? = null,
  @Json(name = "orderNumber") val orderNumber: String? = null,
  @Json(name = "buyType") val buyType: String? = null,
  @Json(name = "orderDate") val orderDate: String? = null,
  @Json(name = "shopId") val shopId: Int? = null,
  @Json(name = "shopName") val shopName: String? = null,
  @Json(name = "shopUrl") val shopUrl: String? = null,
  @Json(name = "regDate") val regDate: String? = null,
  @Json(name = "orderDetailsUrl") val orderDetailsUrl: String? = null,
  @Json(name = "orderDetailsSpUrl") val orderDetailsSpUrl: String? = null,
  @Json(name = "inquiryUrl") val inquiryUrl: String? = null,
  @Json(name = "soyVoteUrl") val soyVoteUrl: String? = null,
  @Json(name = "shopReviewConfkey") val shopReviewConfkey: String? = null,
  @Json(name = "canDisplayInNativeAppFlag") val canDisplayInNativeAppFlag: Int? = null,
  @Json(name = "items") val items: List<PurchaseHistoryV5InfoDataMyOrderDetailsItems>? = null,
  @Json(name = "orderBusinessFlags") val orderBusinessFlags: List<String>? = null,
  @Json(name = "shippingList") val shippingList: List<ShippingListV2CommonResponse>? = null,
  @Json(name = "soyInfo") val soyInfo: SoyInfo? = null
) : Parcelable
