/*
 * Groups optional feature sections for a version 3 home screen request into one value that Moshi
 * maps to and from JSON and that Android can pass as a Parcelable. The @Json annotations fix each
 * JSON key, so renaming a Kotlin property leaves the wire name unchanged. All fifteen fields
 * default to null, so a caller can name only the sections it needs.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Parcelize builds the parceling code from the constructor properties, so each nested info type
 * must also be parcelable for this class to compile.
 */
@Parcelize
data class IchibaAppHomeScreenV3RequestFeatures (
	@Json(name = "smartCouponInfo") val smartCouponInfo: IchibaAppHomeScreenRequestFeaturesSmartCouponInfo? = null,
	@Json(name = "buyAgainRecommendInfo") val buyAgainRecommendInfo: IchibaAppHomeScreenRequestFeaturesBuyAgainRecommendInfo? = null,
	@Json(name = "appIntroInfo") val appIntroInfo: IchibaAppHomeScreenRequestFeaturesAppIntroInfo? = null,
	@Json(name = "jsInfo") val jsInfo: IchibaAppHomeScreenRequestFeaturesJsInfo? = null,
	@Json(name = "festivalInfo") val festivalInfo: IchibaAppHomeScreenRequestFeaturesFestivalInfo? = null,
	@Json(name = "subFestivalAInfo") val subFestivalAInfo: IchibaAppHomeScreenRequestFeaturesSubFestivalAInfo? = null,
	@Json(name = "subFestivalBInfo") val subFestivalBInfo: IchibaAppHomeScreenRequestFeaturesSubFestivalBInfo? = null,
	@Json(name = "bannerRecommendInfo") val bannerRecommendInfo: IchibaAppHomeScreenRequestFeaturesBannerRecommendInfo? = null,
	@Json(name = "benefitsStatusInfo") val benefitsStatusInfo: IchibaAppHomeScreenV3RequestFeaturesBenefitsStatusInfo? = null,
	@Json(name = "superDealContentsInfo") val superDealContentsInfo: IchibaAppHomeScreenRequestFeaturesSuperDealContentsInfo? = null,
	@Json(name = "appSpecialCampaignInfo") val appSpecialCampaignInfo: IchibaAppHomeScreenRequestFeaturesAppSpecialCampaignInfo? = null,
	@Json(name = "recommendedAdInfo") val recommendedAdInfo: IchibaAppHomeScreenRequestFeaturesRecommendedAdInfo? = null,
	@Json(name = "recommendItemInfo") val recommendItemInfo: IchibaAppHomeScreenRequestFeaturesRecommendItemInfo? = null,
	@Json(name = "selectedCouponInfo") val selectedCouponInfo: IchibaAppHomeScreenV3RequestFeaturesSelectedCouponInfo? = null,
	@Json(name = "playInfo") val playInfo: IchibaAppHomeScreenV3RequestFeaturesPlayInfo? = null
) : Parcelable
