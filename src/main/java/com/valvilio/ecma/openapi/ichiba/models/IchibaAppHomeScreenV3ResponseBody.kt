package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

@Parcelize
data class IchibaAppHomeScreenV3ResponseBody(

    @ApiFieldName(name = "smartCouponInfo")
    val smartCouponInfo: SmartCouponInfoResponseBody2? = null,

    @ApiFieldName(name = "buyAgainRecommendInfo")
    val buyAgainRecommendInfo: BuyAgainRecommendInfoResponseBody2? = null,

    @ApiFieldName(name = "appIntroInfo")
    val appIntroInfo: AppIntroInfoResponseBody2? = null,

    @ApiFieldName(name = "bannerRecommendInfo")
    val bannerRecommendInfo: BannerRecommendResponseBody2? = null,

    @ApiFieldName(name = "jsInfo")
    val jsInfo: CampaignJSInfoResponseBody2? = null,

    @ApiFieldName(name = "festivalInfo")
    val festivalInfo: CampaignFestivalInfoResponseBody2? = null,

    @ApiFieldName(name = "subFestivalAInfo")
    val subFestivalAInfo: CampaignSubFestivalAInfoResponseBody2? = null,

    @ApiFieldName(name = "subFestivalBInfo")
    val subFestivalBInfo: CampaignSubFestivalBInfoResponseBody2? = null,

    @ApiFieldName(name = "benefitsStatusInfo")
    val benefitsStatusInfo: BenefitsStatusHomeScreenV3ResponseBody? = null,

    @ApiFieldName(name = "superDealContentsInfo")
    val superDealContentsInfo: SuperDealContentsHomeScreenResponseBody2? = null,

    @ApiFieldName(name = "appSpecialCampaignInfo")
    val appSpecialCampaignInfo: AppSpecialCampaignHomeScreenResponseBody2? = null,

    @ApiFieldName(name = "recommendedAdInfo")
    val recommendedAdInfo: RecommendedAdInfoResponseBody2? = null,

    @ApiFieldName(name = "recommendItemInfo")
    val recommendItemInfo: RecommendedItemInfoResponseBody2? = null,

    @ApiFieldName(name = "selectedCouponInfo")
    val selectedCouponInfo: SelectedCouponInfoResponseBody? = null,

    @ApiFieldName(name = "playInfo")
    val playInfo: PlayInfoResponseBody? = null

) : Parcelable
