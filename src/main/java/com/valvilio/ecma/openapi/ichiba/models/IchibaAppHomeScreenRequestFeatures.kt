package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

@Parcelize
data class IchibaAppHomeScreenRequestFeatures(
    @ApiFieldName(name = "smartCouponInfo") val smartCouponInfo: IchibaAppHomeScreenRequestFeaturesSmartCouponInfo? = null,
    @ApiFieldName(name = "buyAgainRecommendInfo") val buyAgainRecommendInfo: IchibaAppHomeScreenRequestFeaturesBuyAgainRecommendInfo? = null,
    @ApiFieldName(name = "appIntroInfo") val appIntroInfo: IchibaAppHomeScreenRequestFeaturesAppIntroInfo? = null,
    @ApiFieldName(name = "kujiInfo") val kujiInfo: IchibaAppHomeScreenRequestFeaturesKujiInfo? = null,
    @ApiFieldName(name = "jsInfo") val jsInfo: IchibaAppHomeScreenRequestFeaturesJsInfo? = null,
    @ApiFieldName(name = "festivalInfo") val festivalInfo: IchibaAppHomeScreenRequestFeaturesFestivalInfo? = null,
    @ApiFieldName(name = "subFestivalAInfo") val subFestivalAInfo: IchibaAppHomeScreenRequestFeaturesSubFestivalAInfo? = null,
    @ApiFieldName(name = "subFestivalBInfo") val subFestivalBInfo: IchibaAppHomeScreenRequestFeaturesSubFestivalBInfo? = null,
    @ApiFieldName(name = "bannerRecommendInfo") val bannerRecommendInfo: IchibaAppHomeScreenRequestFeaturesBannerRecommendInfo? = null,
    @ApiFieldName(name = "benefitsStatusInfo") val benefitsStatusInfo: IchibaAppHomeScreenRequestFeaturesBenefitsStatusInfo? = null,
    @ApiFieldName(name = "superDealContentsInfo") val superDealContentsInfo: IchibaAppHomeScreenRequestFeaturesSuperDealContentsInfo? = null,
    @ApiFieldName(name = "appSpecialCampaignInfo") val appSpecialCampaignInfo: IchibaAppHomeScreenRequestFeaturesAppSpecialCampaignInfo? = null,
    @ApiFieldName(name = "recommendedAdInfo") val recommendedAdInfo: IchibaAppHomeScreenRequestFeaturesRecommendedAdInfo? = null,
    @ApiFieldName(name = "recommendItemInfo") val recommendItemInfo: IchibaAppHomeScreenRequestFeaturesRecommendItemInfo? = null
) : Parcelable
