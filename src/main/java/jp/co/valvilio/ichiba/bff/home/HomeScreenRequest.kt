/*
 * Builds the home screen BFF request from a HomeScreenParam. The device type goes into the common
 * params, then one conditionalInclusion per feature follows, each gated by a flag on the param,
 * and validateRequest runs last on the finished request. The recommend banner and recommended ad
 * also send their own param maps.
 */
package jp.co.valvilio.ichiba.bff.home

import jp.co.valvilio.ichiba.api.common.type.Gender
import jp.co.valvilio.ichiba.bff.base.request.BFFRequest
import jp.co.valvilio.ichiba.bff.base.request.conditionalInclusion
import jp.co.valvilio.ichiba.bff.base.request.putIfExists
import jp.co.valvilio.ichiba.bff.base.request.validateRequest

data class HomeScreenRequest(
    val param: HomeScreenParam
) {
    /**
     * The banner's gender value is Male's or Female's apiValue, and any other gender falls back to
     * the literal 2. The recommended ad always asks for a count of 30.
     */
    fun createRequest(): BFFRequest {
        return BFFRequest {
            common {
                params {
                    // The device type is sent in the common block, apart from any single feature's
                    // param map.
                    hashMapOf<String, Any>("deviceType" to param.deviceType.apiValue)
                }
            }
        }
            .conditionalInclusion(
                HomeScreenFeatures.SmartCouponInfo,
                param.includeCoupon
            )
            .conditionalInclusion(
                HomeScreenFeatures.BuyAgainRecommendInfo,
                param.includeBuyAgain
            )
            .conditionalInclusion(
                HomeScreenFeatures.BenefitsStatusInfo,
                param.benefitsFlg
            )
            .conditionalInclusion(
                HomeScreenFeatures.SuperDealContentsInfo,
                param.superDealContentsFlg
            )
            .conditionalInclusion(
                HomeScreenFeatures.AppIntroInfo,
                param.includeAppIntro
            )
            .conditionalInclusion(
                HomeScreenFeatures.AppSpecialCampaignInfo,
                param.includeAppSpecialCampaign
            )
            .conditionalInclusion(
                HomeScreenFeatures.PlayInfo, param.includePlayInfo
            )
            .conditionalInclusion(
                HomeScreenFeatures.JSInfo, param.includeJSEventBanner
            )
            .conditionalInclusion(
                HomeScreenFeatures.FestivalInfo, param.includeFestivalBanner
            )
            .conditionalInclusion(
                HomeScreenFeatures.SubFestivalAInfo, param.includeSubFestivalBannerA
            )
            .conditionalInclusion(
                HomeScreenFeatures.SubFestivalBInfo, param.includeSubFestivalBannerB
            )
            .conditionalInclusion(
                HomeScreenFeatures.BannerRecommendInfo, param = hashMapOf<String, Any>(
                    "gender" to if (param.gender == Gender.Male) Gender.Male.apiValue else if (param.gender == Gender.Female) Gender.Female.apiValue else 2
                ),
                condition = param.includeRecommendBanner
            )
            .conditionalInclusion(
                HomeScreenFeatures.RecommendedAdInfo, param = hashMapOf<String, Any>(
                    "count" to 30
                ).apply {
                    // dispCid and the rp cookie go through putIfExists, while count is always set,
                    // so the ad map carries count even when neither of these is added.
                    putIfExists("dispCid", param.dispCid)
                    putIfExists("rp", param.rpCookie)
                },
                condition = param.includeRecommendAd
            )
            .conditionalInclusion(
                HomeScreenFeatures.RecommendItemInfo,
                param.includeRecommendItem
            )
            .conditionalInclusion(
                HomeScreenFeatures.SelectedCouponInfo,
                param.includeSelectedCouponInfo
            )
            .validateRequest()
    }
}
