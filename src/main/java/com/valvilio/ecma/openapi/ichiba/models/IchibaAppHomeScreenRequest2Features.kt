/*
 * Holds optional per-feature information blocks for a home-screen request, each mapped to the JSON
 * key named in its @Json annotation for Moshi. The same object can also be passed between Android
 * components as a Parcelable. Every property is nullable and defaults to null, so a caller can
 * construct it with only the features it sets, as named arguments.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel writing and reading code from the primary constructor properties,
 * so each nested info type must itself be a type Parcelize can write, such as another Parcelable.
 */
@Parcelize
data class IchibaAppHomeScreenRequest2Features(
    @Json(name = "smartCouponInfo")val smartCouponInfo: IchibaAppHomeScreenRequest2FeaturesSmartCouponInfo? = null,

    /**
     * 再購入コンテンツの情報
     */
    @Json(name = "buyAgainRecommendInfo")val buyAgainRecommendInfo: IchibaAppHomeScreenRequest2FeaturesBuyAgainRecommendInfo? = null,

    @Json(name = "appIntroInfo")val appIntroInfo: IchibaAppHomeScreenRequest2FeaturesAppIntroInfo? = null,

    @Json(name = "kujiInfo")val kujiInfo: IchibaAppHomeScreenRequest2FeaturesKujiInfo? = null,

    @Json(name = "jsInfo")val jsInfo: IchibaAppHomeScreenRequest2FeaturesJsInfo? = null,

    @Json(name = "festivalInfo")val festivalInfo: IchibaAppHomeScreenRequest2FeaturesFestivalInfo? = null,

    @Json(name = "subFestivalAInfo")val subFestivalAInfo: IchibaAppHomeScreenRequest2FeaturesSubFestivalAInfo? = null,

    @Json(name = "subFestivalBInfo")val subFestivalBInfo: IchibaAppHomeScreenRequest2FeaturesSubFestivalBInfo? = null,

    /**
     * バナー・レコメンドコンテンツの情報
     */
    @Json(name = "bannerRecommendInfo")val bannerRecommendInfo: IchibaAppHomeScreenRequest2FeaturesBannerRecommendInfo? = null,

    @Json(name = "benefitsStatusInfo")val benefitsStatusInfo: IchibaAppHomeScreenRequest2FeaturesBenefitsStatusInfo? = null,

    @Json(name = "superDealContentsInfo")val superDealContentsInfo: IchibaAppHomeScreenRequest2FeaturesSuperDealContentsInfo? = null,

    @Json(name = "appSpecialCampaignInfo")val appSpecialCampaignInfo: IchibaAppHomeScreenRequest2FeaturesAppSpecialCampaignInfo? = null,

    @Json(name = "recommendedAdInfo")val recommendedAdInfo: IchibaAppHomeScreenRequest2FeaturesRecommendedAdInfo? = null,

    @Json(name = "recommendItemInfo")val recommendItemInfo: IchibaAppHomeScreenRequest2FeaturesRecommendItemInfo? = null,
):Parcelable
