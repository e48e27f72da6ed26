/*
 * Carries the optional filters of a purchase history query, such as order number, shop, item,
 * sender, date bounds, sort and paging through hits and offset. Each defaults to null, so a caller
 * sets only the filters it needs.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Parcelize builds the Parcelable code from the constructor properties, so instances can travel in
 * Android bundles.
 */
@Parcelize
data class PurchaseHistoryV2APIRequestFeaturesPurchaseHistoryInfoParams(
  @Json(name = "orderNumber") val orderNumber: String? = null,
  @Json(name = "buyType") val buyType: Int? = null,
  @Json(name = "shopName") val shopName: String? = null,
  @Json(name = "itemName") val itemName: String? = null,
  @Json(name = "senderName") val senderName: String? = null,
  @Json(name = "sort") val sort: Int? = null,
  @Json(name = "hits") val hits: Int? = null,
  @Json(name = "offset") val offset: Int? = null,
  @Json(name = "shopId") val shopId: Int? = null,
  @Json(name = "displayAllNested") val displayAllNested: Boolean? = null,
  @Json(name = "minDateTime") val minDateTime: String? = null,
  @Json(name = "maxDateTime") val maxDateTime: String? = null,
  @Json(name = "editReviewFlag") val editReviewFlag: Boolean? = null
) : Parcelable
