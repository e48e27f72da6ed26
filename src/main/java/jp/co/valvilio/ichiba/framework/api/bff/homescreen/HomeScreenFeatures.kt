/*
 * Lists the home screen features as singleton objects, each handing a fixed name string to the
 * BaseFeature constructor. Because the class is sealed, its subclasses are known at compile time,
 * so a when over HomeScreenFeatures can be exhaustive without an else branch.
 */
package jp.co.valvilio.ichiba.framework.api.bff.homescreen

import jp.co.valvilio.ichiba.framework.api.bff.common.request.feature.BaseFeature

sealed class HomeScreenFeatures(featureName: String) : BaseFeature(featureName) {
    object AppIntroInfo : HomeScreenFeatures("appIntroInfo")
    object BuyAgainRecommendInfo : HomeScreenFeatures("buyAgainRecommendInfo")
    object PlayInfo : HomeScreenFeatures("playInfo")
    object AppSpecialCampaignInfo : HomeScreenFeatures("appSpecialCampaignInfo")
    object FestivalInfo : HomeScreenFeatures("festivalInfo")
    object JSInfo : HomeScreenFeatures("jsInfo")
    /**
     * The name string is recommendItemInfo, which does not match this object's name.
     */
    object BrowsingHistoryRecommendItemInfo : HomeScreenFeatures("recommendItemInfo")
    object BrandBannerInfo : HomeScreenFeatures("brandBanner")
    object SubFestivalAInfo : HomeScreenFeatures("subFestivalAInfo")
    object SubFestivalBInfo : HomeScreenFeatures("subFestivalBInfo")
    /**
     * Unlike most names here, genreWidget and servicesWidget carry no Info suffix, as with
     * brandBanner.
     */
    object GenreWidgetInfo : HomeScreenFeatures("genreWidget")
    object ServicesWidgetInfo : HomeScreenFeatures("servicesWidget")
    object GenreWidgetRecommendation : HomeScreenFeatures("genreWidgetRecommendation")
    object RecommendedAdInfo : HomeScreenFeatures("recommendedAdInfo")
    object SuperDealContentsInfo : HomeScreenFeatures("superDealContentsInfo")
    object SmartCouponInfo : HomeScreenFeatures("smartCouponInfo")
    object BannerRecommendInfo : HomeScreenFeatures("bannerRecommendInfo")
    object BenefitsStatusInfo : HomeScreenFeatures("benefitsStatusInfo")
    object SelectedCouponInfo : HomeScreenFeatures("selectedCouponInfo")
}
