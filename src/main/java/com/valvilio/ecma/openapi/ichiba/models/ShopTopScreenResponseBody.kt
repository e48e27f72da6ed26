package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

@Parcelize
public data class ShopTopScreenResponseBody(
  @ApiFieldName(name = "shopTopStatusInfo") val shopTopStatusInfo: ShopStatusInfoResponseBody? = null,
  @ApiFieldName(name = "categoryTopInfo") val categoryTopInfo: CategoryTopInfoResponseBody? = null,
  @ApiFieldName(name = "categoryTreeInfo") val categoryTreeInfo: CategoryTreeInfoResponseBody? = null,
  @ApiFieldName(name = "categoryItemInfo") val categoryItemInfo: CategoryItemInfoResponseBody? = null,
  @ApiFieldName(name = "inShopRankingInfo") val inShopRankingInfo: InShopRankingInfoResponseBody? = null,
  @ApiFieldName(name = "shopReviewListInfo") val shopReviewListInfo: ShopReviewListInfoResponseBody? = null,
  @ApiFieldName(name = "shopCouponInfo") val shopCouponInfo: ShopCouponInfoResponseBody? = null,
  @ApiFieldName(name = "shopInfo") val shopInfo: ShopInfoResponseBody? = null,
) : Parcelable
