package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

@Parcelize
data class PurchaseHistoryV2InfoDataMyOrderDetailsItems(
  @ApiFieldName(name = "isEditReview")
  val isEditReview: Boolean? = null,
  @ApiFieldName(name = "itemBid")
  val itemBid: Long? = null,
  @ApiFieldName(name = "itemId")
  val itemId: Long? = null,
  @ApiFieldName(name = "itemName")
  val itemName: String? = null,
  @ApiFieldName(name = "itemUrl")
  val itemUrl: String? = null,
  @ApiFieldName(name = "itemPrice")
  val itemPrice: Double? = null,
  @ApiFieldName(name = "itemUnits")
  val itemUnits: Int? = null,
  @ApiFieldName(name = "genreId")
  val genreId: Int? = null,
  @ApiFieldName(name = "senderName")
  val senderName: String? = null,
  @ApiFieldName(name = "searchDisableFlg")
  val searchDisableFlg: Int? = null,
  @ApiFieldName(name = "adultFlg")
  val adultFlg: Int? = null,
  @ApiFieldName(name = "imagePathSP")
  val imagePathSP: String? = null,
  @ApiFieldName(name = "imagePathPC")
  val imagePathPC: String? = null,
  @ApiFieldName(name = "itemBusinessFlags")
  val itemBusinessFlags: List<String>? = null,
  @ApiFieldName(name = "itemReviewConfkey")
  val itemReviewConfkey: String? = null,
) : Parcelable
