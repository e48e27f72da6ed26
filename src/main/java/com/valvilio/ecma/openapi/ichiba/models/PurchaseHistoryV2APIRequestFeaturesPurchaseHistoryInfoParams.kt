package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

@Parcelize
data class PurchaseHistoryV2APIRequestFeaturesPurchaseHistoryInfoParams(
  @ApiFieldName(name = "orderNumber") val orderNumber: String? = null,
  @ApiFieldName(name = "buyType") val buyType: Int? = null,
  @ApiFieldName(name = "shopName") val shopName: String? = null,
  @ApiFieldName(name = "itemName") val itemName: String? = null,
  @ApiFieldName(name = "senderName") val senderName: String? = null,
  @ApiFieldName(name = "sort") val sort: Int? = null,
  @ApiFieldName(name = "hits") val hits: Int? = null,
  @ApiFieldName(name = "offset") val offset: Int? = null,
  @ApiFieldName(name = "shopId") val shopId: Int? = null,
  @ApiFieldName(name = "displayAllNested") val displayAllNested: Boolean? = null,
  @ApiFieldName(name = "minDateTime") val minDateTime: String? = null,
  @ApiFieldName(name = "maxDateTime") val maxDateTime: String? = null,
  @ApiFieldName(name = "editReviewFlag") val editReviewFlag: Boolean? = null
) : Parcelable
