/*
 * Closed set of home screen features a request can ask for, one object per feature, each handing
 * its name string to BaseFeature. HomeScreenRequest passes these objects to conditionalInclusion
 * to choose which sections to request; because the class is sealed, a when over it must cover all
 * fifteen objects.
 */
package jp.co.valvilio.ichiba.bff.home

import jp.co.valvilio.ichiba.bff.base.request.feature.BaseFeature

/**
 * The objects hold no state of their own, so each feature is one shared instance that can be
 * passed around freely.
 */
sealed class HomeScreenFeatures(featureName: String) : BaseFeature(featureName) {
    object SmartCouponInfo : HomeScreenFeatures("smartCouponInfo")
    object BuyAgainRecommendInfo : HomeScreenFeatures("buyAgainRecommendInfo")
    object JSInfo : HomeScreenFeatures("jsInfo")
    object FestivalInfo : HomeScreenFeatures("festivalInfo")
    object SubFestivalAInfo : HomeScreenFeatures("subFestivalAInfo")
    object SubFestivalBInfo : HomeScreenFeatures("subFestivalBInfo")
    object BannerRecommendInfo : HomeScreenFeatures("bannerRecommendInfo")
    object BenefitsStatusInfo : HomeScreenFeatures("benefitsStatusInfo")
    object SuperDealContentsInfo : HomeScreenFeatures("superDealContentsInfo")
    object AppSpecialCampaignInfo : HomeScreenFeatures("appSpecialCampaignInfo")
    object PlayInfo : HomeScreenFeatures("playInfo")
    object AppIntroInfo : HomeScreenFeatures("appIntroInfo")
    object RecommendedAdInfo : HomeScreenFeatures("recommendedAdInfo")
    object RecommendItemInfo : HomeScreenFeatures("recommendItemInfo")
    object SelectedCouponInfo : HomeScreenFeatures("selectedCouponInfo")
}
