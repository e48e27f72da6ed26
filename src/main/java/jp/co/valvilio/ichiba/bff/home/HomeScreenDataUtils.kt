/*
 * Null-safe getters that each pull one feature section out of a home screen response body, giving
 * null when the response, its body or that section is absent. Every getter is an extension on a
 * nullable response, so callers can use it on a response that has not arrived yet without checking
 * first.
 */
package jp.co.valvilio.ichiba.bff.home

import jp.co.valvilio.ichiba.bff.home.features.appIntroInfo.AppIntroInfo
import jp.co.valvilio.ichiba.bff.home.features.appSpecialCampaignInfo.AppSpecialCampaignInfo
import jp.co.valvilio.ichiba.bff.home.features.bannerRecommendInfo.RecommendBannerInfo
import jp.co.valvilio.ichiba.bff.home.features.benefitsStatusInfo.BenefitsStatusInfo
import jp.co.valvilio.ichiba.bff.home.features.buyAgainRecommendInfo.BuyAgainRecommendInfo
import jp.co.valvilio.ichiba.bff.home.features.campaignInfo.CampaignInfo
import jp.co.valvilio.ichiba.bff.home.features.playinfo.PlayInfo
import jp.co.valvilio.ichiba.bff.home.features.recommendAdInfo.RecommendedAdInfo
import jp.co.valvilio.ichiba.bff.home.features.recommendItemInfo.RecommendItemInfo
import jp.co.valvilio.ichiba.bff.home.features.selectedCouponInfo.SelectedCouponInfo
import jp.co.valvilio.ichiba.bff.home.features.smartCouponInfo.SmartCouponInfo
import jp.co.valvilio.ichiba.bff.home.features.superDealContentsInfo.SuperDealContentsInfo

fun HomeScreenResponse?.getRecommendBanner(): RecommendBannerInfo? = this?.body?.recommendBannerInfo

fun HomeScreenResponse?.getRecommendAd(): RecommendedAdInfo? = this?.body?.recommendedAdInfo

fun HomeScreenResponse?.getRecommendItem(): RecommendItemInfo? = this?.body?.recommendItemInfo

fun HomeScreenResponse?.getPlayInfo(): PlayInfo? = this?.body?.playInfo

fun HomeScreenResponse?.getAppIntro(): AppIntroInfo? = this?.body?.appIntroInfo

/**
 * The JS banner and the three festival getters below all return CampaignInfo and differ only in
 * the body field they read.
 */
fun HomeScreenResponse?.getJsBanner(): CampaignInfo? = this?.body?.jsInfo

fun HomeScreenResponse?.getFestivalBanner(): CampaignInfo? = this?.body?.festivalInfo

/**
 * Sub-festival A and B come from separate body fields, and because their types match, mixing up
 * these two getters would swap the banners without any compile error.
 */
fun HomeScreenResponse?.getFestivalABanner(): CampaignInfo? = this?.body?.subFestivalAInfo

fun HomeScreenResponse?.getFestivalBBanner(): CampaignInfo? = this?.body?.subFestivalBInfo

fun HomeScreenResponse?.getSelectedCoupon(): SelectedCouponInfo? = this?.body?.selectedCouponInfo

fun HomeScreenResponse?.getSmartCoupon(): SmartCouponInfo? = this?.body?.smartCouponInfo

fun HomeScreenResponse?.getAppSpecialCampaign(): AppSpecialCampaignInfo? = this?.body?.appSpecialCampaignInfo

fun HomeScreenResponse?.getBuyAgainRecommendation(): BuyAgainRecommendInfo? =
    this?.body?.buyAgainRecommendInfo

fun HomeScreenResponse?.getBenefitsStatusInfo(): BenefitsStatusInfo? = this?.body?.benefitsStatusInfo

fun HomeScreenResponse?.getSuperDeal(): SuperDealContentsInfo? = this?.body?.superDealContentsInfo
