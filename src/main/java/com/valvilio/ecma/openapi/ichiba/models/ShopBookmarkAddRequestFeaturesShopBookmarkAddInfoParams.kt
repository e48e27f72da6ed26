package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * deviceType and shopId must be supplied; shopName and shopCode default to null when omitted.
 */
@Parcelize
public data class ShopBookmarkAddRequestFeaturesShopBookmarkAddInfoParams(
  @ApiFieldName(name = "deviceType")
  public val deviceType: Int,
  @ApiFieldName(name = "shopId")
  public val shopId: Int,
  @ApiFieldName(name = "shopName")
  public val shopName: String? = null,
  @ApiFieldName(name = "shopCode")
  public val shopCode: String? = null,
) : Parcelable
