package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

@Parcelize
public data class IchibaAppHomeScreenV5ResponseBody public constructor(
    @ApiFieldName(name = "smartCouponInfo")
    public val smartCouponInfo: SmartCouponInfoV5ResponseBody? = null,
    @ApiFieldName(name = "buyAgainRecommendInfo")
    public val buyAgainRecommendInfo: BuyAgainRecommendInfoV5ResponseBody? = null,
    @ApiFieldName(name = "appIntroInfo")
    public val appIntroInfo: AppIntroInfoResponseBody3? = null,
    @ApiFieldName(name = "bannerRecommendInfo")
    public val bannerRecommendInfo: BannerRecommendResponseBody3? = null,
    @ApiFieldName(name = "jsInfo")
    public val jsInfo: CampaignJSInfoResponseBody3? = null,
    @ApiFieldName(name = "festivalInfo")
    public val festivalInfo: CampaignFestivalInfoResponseBody3? = null,
    @ApiFieldName(name = "subFestivalAInfo")
    public val subFestivalAInfo: CampaignSubFestivalAInfoResponseBody3? = null,
    @ApiFieldName(name = "subFestivalBInfo")
    public val subFestivalBInfo: CampaignSubFestivalBInfoResponseBody3? = null,
    @ApiFieldName(name = "benefitsStatusInfo")
    public val benefitsStatusInfo: BenefitsStatusHomeScreenV5ResponseBody? = null,
    @ApiFieldName(name = "superDealContentsInfo")
    public val superDealContentsInfo: SuperDealContentsHomeScreenResponseBody3? = null,
    @ApiFieldName(name = "appSpecialCampaignInfo")
    public val appSpecialCampaignInfo: AppSpecialCampaignHomeScreenResponseBody3? = null,
    @ApiFieldName(name = "recommendedAdInfo")
    public val recommendedAdInfo: RecommendedAdInfoResponseBodyV5? = null,
    @ApiFieldName(name = "recommendItemInfo")
    public val recommendItemInfo: RecommendedItemInfov5ResponseBody? = null,
    @ApiFieldName(name = "selectedCouponInfo")
    public val selectedCouponInfo: SelectedCouponInfoResponseBody1? = null,
    @ApiFieldName(name = "playInfo")
    public val playInfo: PlayInfoResponseBody1? = null,
    @ApiFieldName(name = "genreWidget")
    public val genreWidget: GenreWidgetResponseBody? = null,
) : Parcelable
