package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * All eight features default to null, so callers pass only the ones they want by named argument.
 * Parcelize writes each constructor property into the Parcel, so any new feature type must also be
 * Parcelable.
 */
@Parcelize
public data class ShopTopScreenRequestFeatures(
  @ApiFieldName(name = "shopTopStatusInfo")
  public val shopTopStatusInfo: ShopTopScreenRequestFeaturesShopTopStatusInfo? = null,
  @ApiFieldName(name = "categoryTopInfo")
  public val categoryTopInfo: ShopTopScreenRequestFeaturesCategoryTopInfo? = null,
  @ApiFieldName(name = "categoryTreeInfo")
  public val categoryTreeInfo: ShopTopScreenRequestFeaturesCategoryTreeInfo? = null,
  @ApiFieldName(name = "inShopRankingInfo")
  public val inShopRankingInfo: ShopTopScreenRequestFeaturesInShopRankingInfo? = null,
  @ApiFieldName(name = "shopReviewListInfo")
  public val shopReviewListInfo: ShopTopScreenRequestFeaturesShopReviewListInfo? = null,
  @ApiFieldName(name = "categoryItemInfo")
  public val categoryItemInfo: ShopTopScreenRequestFeaturesCategoryItemInfo? = null,
  @ApiFieldName(name = "shopCouponInfo")
  public val shopCouponInfo: ShopTopScreenRequestFeaturesShopCouponInfo? = null,
  @ApiFieldName(name = "shopInfo")
  public val shopInfo: ShopTopScreenRequestFeaturesShopInfo? = null
) : Parcelable
