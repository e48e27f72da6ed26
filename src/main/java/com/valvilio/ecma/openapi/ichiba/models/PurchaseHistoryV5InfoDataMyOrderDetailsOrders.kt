package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

@Parcelize
data class PurchaseHistoryV5InfoDataMyOrderDetailsOrders(
  @ApiFieldName(name = "isEditReview") val isEditReview: Boolean? = null,
  @ApiFieldName(name = "orderNumber") val orderNumber: String? = null,
  @ApiFieldName(name = "buyType") val buyType: String? = null,
  @ApiFieldName(name = "orderDate") val orderDate: String? = null,
  @ApiFieldName(name = "shopId") val shopId: Int? = null,
  @ApiFieldName(name = "shopName") val shopName: String? = null,
  @ApiFieldName(name = "shopUrl") val shopUrl: String? = null,
  @ApiFieldName(name = "regDate") val regDate: String? = null,
  @ApiFieldName(name = "orderDetailsUrl") val orderDetailsUrl: String? = null,
  @ApiFieldName(name = "orderDetailsSpUrl") val orderDetailsSpUrl: String? = null,
  @ApiFieldName(name = "inquiryUrl") val inquiryUrl: String? = null,
  @ApiFieldName(name = "soyVoteUrl") val soyVoteUrl: String? = null,
  @ApiFieldName(name = "shopReviewConfkey") val shopReviewConfkey: String? = null,
  @ApiFieldName(name = "canDisplayInNativeAppFlag") val canDisplayInNativeAppFlag: Int? = null,
  @ApiFieldName(name = "items") val items: List<PurchaseHistoryV5InfoDataMyOrderDetailsItems>? = null,
  @ApiFieldName(name = "orderBusinessFlags") val orderBusinessFlags: List<String>? = null,
  @ApiFieldName(name = "shippingList") val shippingList: List<ShippingListV2CommonResponse>? = null,
  @ApiFieldName(name = "soyInfo") val soyInfo: SoyInfo? = null
) : Parcelable
