package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class IchibaAppHomeScreenResponseBody(
  /** Smart coupon information. */
  @Json(name = "smartCouponInfo")
  val smartCouponInfo: SmartCouponInfoResponseBody? = null,
  /** Buy again recommend information. */
  @Json(name = "buyAgainRecommendInfo")
  val buyAgainRecommendInfo: BuyAgainRecommendInfoResponseBody? = null,
  /** App intro information. */
  @Json(name = "appIntroInfo") val appIntroInfo: AppIntroInfoResponseBody? = null,
  /** Kuji information. */
  @Json(name = "kujiInfo") val kujiInfo: KujiInfoResponseBody? = null,
  /** Banner recommend information. */
  @Json(name = "bannerRecommendInfo")
  val bannerRecommendInfo: BannerRecommendResponseBody? = null,
  /** JS information. */
  @Json(name = "jsInfo") val jsInfo: CampaignJSInfoResponseBody? = null,
  /** Festival information. */
  @Json(name = "festivalInfo") val festivalInfo: CampaignFestivalInfoResponseBody? = null,
  /** Sub festival A information. */
  @Json(name = "subFestivalAInfo")
  val subFestivalAInfo: CampaignSubFestivalAInfoResponseBody? = null,
  /** Sub festival B information. */
  @Json(name = "subFestivalBInfo")
  val subFestivalBInfo: CampaignSubFestivalBInfoResponseBody? = null,
  /** Benefits status information. */
  @Json(name = "benefitsStatusInfo")
  val benefitsStatusInfo: BenefitsStatusHomeScreenResponseBody? = null,
  /** Super deal contents information. */
  @Json(name = "superDealContentsInfo")
  val superDealContentsInfo: SuperDealContentsHomeScreenResponseBody? = null,
  /** App special campaign information. */
  @Json(name = "appSpecialCampaignInfo")
  val appSpecialCampaignInfo: AppSpecialCampaignHomeScreenResponseBody? = null,
  /** Recommended ad information. */
  @Json(name = "recommendedAdInfo")
  val recommendedAdInfo: RecommendedAdInfoResponseBody? = null,
  /** Recommend item information. */
  @Json(name = "recommendItemInfo")
  val recommendItemInfo: RecommendedItemInfoResponseBody? = null
) : Parcelable
