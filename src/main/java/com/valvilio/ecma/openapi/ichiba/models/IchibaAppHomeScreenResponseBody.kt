package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

@Parcelize
data class IchibaAppHomeScreenResponseBody(
  /** Smart coupon information. */
  @ApiFieldName(name = "smartCouponInfo")
  val smartCouponInfo: SmartCouponInfoResponseBody? = null,
  /** Buy again recommend information. */
  @ApiFieldName(name = "buyAgainRecommendInfo")
  val buyAgainRecommendInfo: BuyAgainRecommendInfoResponseBody? = null,
  /** App intro information. */
  @ApiFieldName(name = "appIntroInfo") val appIntroInfo: AppIntroInfoResponseBody? = null,
  /** Kuji information. */
  @ApiFieldName(name = "kujiInfo") val kujiInfo: KujiInfoResponseBody? = null,
  /** Banner recommend information. */
  @ApiFieldName(name = "bannerRecommendInfo")
  val bannerRecommendInfo: BannerRecommendResponseBody? = null,
  /** JS information. */
  @ApiFieldName(name = "jsInfo") val jsInfo: CampaignJSInfoResponseBody? = null,
  /** Festival information. */
  @ApiFieldName(name = "festivalInfo") val festivalInfo: CampaignFestivalInfoResponseBody? = null,
  /** Sub festival A information. */
  @ApiFieldName(name = "subFestivalAInfo")
  val subFestivalAInfo: CampaignSubFestivalAInfoResponseBody? = null,
  /** Sub festival B information. */
  @ApiFieldName(name = "subFestivalBInfo")
  val subFestivalBInfo: CampaignSubFestivalBInfoResponseBody? = null,
  /** Benefits status information. */
  @ApiFieldName(name = "benefitsStatusInfo")
  val benefitsStatusInfo: BenefitsStatusHomeScreenResponseBody? = null,
  /** Super deal contents information. */
  @ApiFieldName(name = "superDealContentsInfo")
  val superDealContentsInfo: SuperDealContentsHomeScreenResponseBody? = null,
  /** App special campaign information. */
  @ApiFieldName(name = "appSpecialCampaignInfo")
  val appSpecialCampaignInfo: AppSpecialCampaignHomeScreenResponseBody? = null,
  /** Recommended ad information. */
  @ApiFieldName(name = "recommendedAdInfo")
  val recommendedAdInfo: RecommendedAdInfoResponseBody? = null,
  /** Recommend item information. */
  @ApiFieldName(name = "recommendItemInfo")
  val recommendItemInfo: RecommendedItemInfoResponseBody? = null
) : Parcelable
