/*
 * Groups eight optional nested sections into one immutable value that Moshi reads and writes under
 * the JSON keys named in each @Json annotation, and that Parcelize makes Parcelable so it can pass
 * through Android Bundles or Intents.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Every section defaults to null, so callers set only the sections they need; Parcelize generates
 * the parcel writing and CREATOR from these constructor properties.
 */
@Parcelize
public data class ShopTopScreenRequestFeatures(
  @Json(name = "shopTopStatusInfo")
  public val shopTopStatusInfo: ShopTopScreenRequestFeaturesShopTopStatusInfo? = null,
  @Json(name = "categoryTopInfo")
  public val categoryTopInfo: ShopTopScreenRequestFeaturesCategoryTopInfo? = null,
  @Json(name = "categoryTreeInfo")
  public val categoryTreeInfo: ShopTopScreenRequestFeaturesCategoryTreeInfo? = null,
  @Json(name = "inShopRankingInfo")
  public val inShopRankingInfo: ShopTopScreenRequestFeaturesInShopRankingInfo? = null,
  @Json(name = "shopReviewListInfo")
  public val shopReviewListInfo: ShopTopScreenRequestFeaturesShopReviewListInfo? = null,
  @Json(name = "categoryItemInfo")
  public val categoryItemInfo: ShopTopScreenRequestFeaturesCategoryItemInfo? = null,
  @Json(name = "shopCouponInfo")
  public val shopCouponInfo: ShopTopScreenRequestFeaturesShopCouponInfo? = null,
  @Json(name = "shopInfo")
  public val shopInfo: ShopTopScreenRequestFeaturesShopInfo? = null
) : Parcelable
