package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

@Parcelize
data class IchibaAppHomeScreenV3RequestFeatures (
	@ApiFieldName(name = "smartCouponInfo") val smartCouponInfo: IchibaAppHomeScreenRequestFeaturesSmartCouponInfo? = null,
	@ApiFieldName(name = "buyAgainRecommendInfo") val buyAgainRecommendInfo: IchibaAppHomeScreenRequestFeaturesBuyAgainRecommendInfo? = null,
	@ApiFieldName(name = "appIntroInfo") val appIntroInfo: IchibaAppHomeScreenRequestFeaturesAppIntroInfo? = null,
	@ApiFieldName(name = "jsInfo") val jsInfo: IchibaAppHomeScreenRequestFeaturesJsInfo? = null,
	@ApiFieldName(name = "festivalInfo") val festivalInfo: IchibaAppHomeScreenRequestFeaturesFestivalInfo? = null,
	@ApiFieldName(name = "subFestivalAInfo") val subFestivalAInfo: IchibaAppHomeScreenRequestFeaturesSubFestivalAInfo? = null,
	@ApiFieldName(name = "subFestivalBInfo") val subFestivalBInfo: IchibaAppHomeScreenRequestFeaturesSubFestivalBInfo? = null,
	@ApiFieldName(name = "bannerRecommendInfo") val bannerRecommendInfo: IchibaAppHomeScreenRequestFeaturesBannerRecommendInfo? = null,
	@ApiFieldName(name = "benefitsStatusInfo") val benefitsStatusInfo: IchibaAppHomeScreenV3RequestFeaturesBenefitsStatusInfo? = null,
	@ApiFieldName(name = "superDealContentsInfo") val superDealContentsInfo: IchibaAppHomeScreenRequestFeaturesSuperDealContentsInfo? = null,
	@ApiFieldName(name = "appSpecialCampaignInfo") val appSpecialCampaignInfo: IchibaAppHomeScreenRequestFeaturesAppSpecialCampaignInfo? = null,
	@ApiFieldName(name = "recommendedAdInfo") val recommendedAdInfo: IchibaAppHomeScreenRequestFeaturesRecommendedAdInfo? = null,
	@ApiFieldName(name = "recommendItemInfo") val recommendItemInfo: IchibaAppHomeScreenRequestFeaturesRecommendItemInfo? = null,
	@ApiFieldName(name = "selectedCouponInfo") val selectedCouponInfo: IchibaAppHomeScreenV3RequestFeaturesSelectedCouponInfo? = null,
	@ApiFieldName(name = "playInfo") val playInfo: IchibaAppHomeScreenV3RequestFeaturesPlayInfo? = null
) : Parcelable
