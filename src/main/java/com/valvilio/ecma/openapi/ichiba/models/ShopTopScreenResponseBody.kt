/*
 * Holds the shop top screen response as eight independent sections, each mapped by Moshi from the
 * JSON key in its @Json annotation. Every section is nullable and defaults to null, so callers
 * must check each one before use.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
public data class ShopTopScreenResponseBody(
  @Json(name = "shopTopStatusInfo") val shopTopStatusInfo: ShopStatusInfoResponseBody? = null,
  @Json(name = "categoryTopInfo") val categoryTopInfo: CategoryTopInfoResponseBody? = null,
  @Json(name = "categoryTreeInfo") val categoryTreeInfo: CategoryTreeInfoResponseBody? = null,
  @Json(name = "categoryItemInfo") val categoryItemInfo: CategoryItemInfoResponseBody? = null,
  @Json(name = "inShopRankingInfo") val inShopRankingInfo: InShopRankingInfoResponseBody? = null,
  @Json(name = "shopReviewListInfo") val shopReviewListInfo: ShopReviewListInfoResponseBody? = null,
  @Json(name = "shopCouponInfo") val shopCouponInfo: ShopCouponInfoResponseBody? = null,
  @Json(name = "shopInfo") val shopInfo: ShopInfoResponseBody? = null,
) : Parcelable
