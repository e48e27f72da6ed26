/*
 * Builds the request sent to the BFF for the home screen, asking only for the sections that the
 * cached responses do not already hold. createHomeScreenRequest starts from commonProperties,
 * which carries the device type for the whole request. It then chains one conditionalInclusion per
 * feature, each flag computed from the cache, the login state and the cookies in param, and ends
 * with validateRequest.
 */
package jp.co.valvilio.ichiba.framework.api.bff.homescreen

import androidx.annotation.VisibleForTesting
import jp.co.valvilio.ichiba.framework.api.bff.common.request.BFFRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.conditionalInclusion
import jp.co.valvilio.ichiba.framework.api.bff.common.request.validateRequest
import jp.co.valvilio.ichiba.framework.api.common.model.Gender
import jp.co.valvilio.lib.extensions.putIfExists

/**
 * Request to pass to the BFF for the home screen.
 */
data class HomeScreenRequest(val param: HomeScreenParam, val isLoggedIn: Boolean) {

    /**
     * Each feature is requested when its field in cacheResponse.body is null. When body itself is
     * null every such check is true, so every section not gated on login is requested. Only
     * AppSpecialCampaignInfo is checked against timeSensitiveCacheResponse instead. For example,
     * with an empty cache and isLoggedIn false, BuyAgainRecommendInfo, SmartCouponInfo,
     * RecommendedAdInfo, BrowsingHistoryRecommendItemInfo, SelectedCouponInfo, GenreWidgetInfo and
     * GenreWidgetRecommendation are left out and the rest are requested.
     */
    fun createHomeScreenRequest(
        cacheResponse: HomeScreenResponse,
        timeSensitiveCacheResponse: HomeScreenResponse
    ): BFFRequest {
        return commonProperties(param.deviceType)
            .conditionalInclusion(
                HomeScreenFeatures.BenefitsStatusInfo,
                cacheResponse.body?.benefitsStatusInfo == null
            )
            .conditionalInclusion(
                HomeScreenFeatures.AppIntroInfo,
                cacheResponse.body?.appIntroInfo == null
            )
            .conditionalInclusion(
                HomeScreenFeatures.BuyAgainRecommendInfo,
                cacheResponse.body?.buyAgainRecommendInfo == null && isLoggedIn
            )
            .conditionalInclusion(
                HomeScreenFeatures.SmartCouponInfo,
                cacheResponse.body?.smartCouponInfo == null && isLoggedIn
            )
            .conditionalInclusion(
                HomeScreenFeatures.PlayInfo,
                cacheResponse.body?.playInfo == null
            )
            .conditionalInclusion(
                HomeScreenFeatures.BannerRecommendInfo,
                params = hashMapOf<String, Any>("gender" to Gender.getHomeScreenApiValue(param.gender)),
                toInclude = cacheResponse.body?.recommendBannerInfo == null
            )
            .conditionalInclusion(
                HomeScreenFeatures.JSInfo,
                cacheResponse.body?.jsInfo == null
            )
            .conditionalInclusion(
                HomeScreenFeatures.FestivalInfo,
                cacheResponse.body?.festivalInfo == null
            )
            .conditionalInclusion(
                HomeScreenFeatures.SubFestivalAInfo,
                cacheResponse.body?.subFestivalAInfo == null
            )
            .conditionalInclusion(
                HomeScreenFeatures.SubFestivalBInfo,
                cacheResponse.body?.subFestivalBInfo == null
            )
            .conditionalInclusion(
                HomeScreenFeatures.SuperDealContentsInfo,
                cacheResponse.body?.superDealContentsInfo == null
            )
            .conditionalInclusion(
                HomeScreenFeatures.AppSpecialCampaignInfo,
                timeSensitiveCacheResponse.body?.appSpecialCampaignInfo == null
            )
            .conditionalInclusion(
                HomeScreenFeatures.RecommendedAdInfo,
                params = hashMapOf<String, Any>("count" to 30).apply {
                    // The count is fixed at 30, while dispCid and the two cookies are added
                    // through putIfExists. The section is included only for a logged-in user with
                    // a non-null, non-empty rpCookie; dispCid and rzCookie add no condition of
                    // their own.
                    putIfExists("dispCid", param.dispCid)
                    putIfExists("rp", param.rpCookie)
                    putIfExists("rz", param.rzCookie)
                },
                toInclude = cacheResponse.body?.recommendedAdInfo == null && isLoggedIn &&
                    (param.rpCookie?.isNotEmpty() == true)
            )
            .conditionalInclusion(
                HomeScreenFeatures.BrowsingHistoryRecommendItemInfo,
                cacheResponse.body?.browsingHistoryRecommendItemInfo == null && isLoggedIn
            )
            .conditionalInclusion(
                HomeScreenFeatures.SelectedCouponInfo,
                cacheResponse.body?.selectedCouponInfo == null && isLoggedIn
            )
            .conditionalInclusion(
                HomeScreenFeatures.GenreWidgetInfo,
                params = hashMapOf("count" to param.itemCountGenreWidget),
                toInclude = cacheResponse.body?.genreWidgetInfo == null && isLoggedIn
            )
            .conditionalInclusion(
                HomeScreenFeatures.GenreWidgetRecommendation,
                params = HashMap<String, Any>().apply {
                    // Same login and rpCookie condition as RecommendedAdInfo, but with no count
                    // and no dispCid.
                    putIfExists("rz", param.rzCookie)
                    putIfExists("rp", param.rpCookie)
                },
                toInclude = cacheResponse.body?.genreWidgetRecommendation == null &&
                    isLoggedIn && (param.rpCookie?.isNotEmpty() == true)
            )
            .conditionalInclusion(
                HomeScreenFeatures.BrandBannerInfo,
                params = HashMap<String, Any>().apply {
                    // Unlike GenreWidgetRecommendation, brand banners are requested without login
                    // or cookie checks, so rpCookie may be null or empty when this section is
                    // included.
                    putIfExists("rz", param.rzCookie)
                    putIfExists("rp", param.rpCookie)
                },
                toInclude = cacheResponse.body?.brandBannerInfo == null
            )
            .conditionalInclusion(
                HomeScreenFeatures.ServicesWidgetInfo,
                cacheResponse.body?.servicesWidgetInfo == null
            )
            .validateRequest()
    }

    /**
     * Public so tests can call it; outside tests it is meant to be used only within this package.
     * It builds the base request that createHomeScreenRequest extends with its per-feature
     * inclusions.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PACKAGE_PRIVATE)
    fun commonProperties(deviceType: HomeScreenParam.Device): BFFRequest = BFFRequest {
        common {
            params {
                // Only the device type goes into the common params; gender, counts and cookies are
                // passed per feature in createHomeScreenRequest instead.
                hashMapOf(
                    "deviceType" to deviceType.apiValue
                )
            }
        }
    }
}
