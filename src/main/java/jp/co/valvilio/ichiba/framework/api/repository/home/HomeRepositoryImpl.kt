/*
 * Assembles the home screen by merging a live network fetch with two cached copies of the screen,
 * and reads tabs from a local service. getHomeScreen reads the cache twice with different TTLs
 * unless forceRefresh is set. It builds the network request from both cached results, calls the
 * network with a TTL of 0 and writes the network result back into the cache. It then takes each
 * body section from the network, falling back to a cached copy. invalidate builds its request the
 * same way as the cache reads, drops the given features, then invalidates the cache. Every public
 * method runs its work inside inIO.
 */
package jp.co.valvilio.ichiba.framework.api.repository.home

import jp.co.valvilio.ichiba.framework.api.bff.common.request.excludeFeatures
import jp.co.valvilio.ichiba.framework.api.bff.common.request.feature.BaseFeature
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.Body
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.HomeScreenParam
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.HomeScreenRequest
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.HomeScreenResponse
import jp.co.valvilio.ichiba.framework.api.common.ApiConst
import jp.co.valvilio.ichiba.framework.api.common.model.tab.TabsResponse
import jp.co.valvilio.ichiba.framework.api.service.home.HomeMainService
import jp.co.valvilio.ichiba.framework.api.service.home.HomeServiceCache
import jp.co.valvilio.ichiba.framework.api.service.home.HomeServiceNetwork
import jp.co.valvilio.ichiba.framework.authentication.SessionManager
import jp.co.valvilio.lib.architecture.repository.CacheStrategy
import jp.co.valvilio.lib.architecture.repository.DataSource
import jp.co.valvilio.lib.architecture.repository.repositoryHelperOf
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.logger.Logger

class HomeRepositoryImpl(
    mainLocalService: HomeMainService,
    private val networkService: HomeServiceNetwork,
    private val cacheService: HomeServiceCache,
    private val sessionManager: SessionManager,
) : HomeRepository {
    /**
     * Wraps the main service as the only, local, data source; only getTabs uses this helper.
     */
    private val homeMainServiceHelper = repositoryHelperOf(DataSource.Local to mainLocalService)

    override suspend fun getHomeScreen(
        homeParam: HomeScreenParam,
        forceRefresh: Boolean
    ): HomeScreenResponse = inIO {
        // Login state is passed into every HomeScreenRequest built in this method.
        val isLoggedIn = sessionManager.isLoggedIn()

        val cacheRequest = HomeScreenRequest(homeParam, isLoggedIn).commonProperties(homeParam.deviceType)

        // With forceRefresh the cache is not read; an empty HomeScreenResponse has no body, so
        // every cached fallback below yields null.
        val cacheResponse = if (forceRefresh) {
            HomeScreenResponse()
        } else {
            // An exception or a null result from the cache becomes an empty response, so a cache
            // failure never stops the network call.
            runCatching {
                cacheService.getHomeScreen(
                    TAG,
                    ApiConst.homeScreenTTL,
                    cacheRequest
                )
            }.getOrNull()
                ?: HomeScreenResponse()
        }

        // Reads the same request with the sensitive TTL; only appSpecialCampaignInfo falls back to
        // this result below.
        val sensitiveCacheResponse = if (forceRefresh) {
            HomeScreenResponse()
        } else {
            runCatching {
                cacheService.getHomeScreen(
                    TAG,
                    ApiConst.homeScreenSensitiveTTL,
                    cacheRequest
                )
            }.getOrNull()
                ?: HomeScreenResponse()
        }

        // The network request is derived from both cached responses.
        val cacheHomeScreenRequest = HomeScreenRequest(homeParam, isLoggedIn)
            .createHomeScreenRequest(
                cacheResponse,
                sensitiveCacheResponse
            )

        // A failed network call becomes an empty response, so the body below is built from cached
        // sections alone.
        val networkResponse = runCatching {
            networkService.getHomeScreen(
                TAG,
                0L,
                cacheHomeScreenRequest
            )
        }.getOrNull() ?: HomeScreenResponse()

        Logger.d(networkResponse.toString())

        // The write is keyed by cacheHomeScreenRequest, not by the cacheRequest used for the two
        // reads above.
        cacheService.put(
            TAG,
            cacheHomeScreenRequest,
            networkResponse
        )

        // Each section prefers the network value; for example, if the network body lacks
        // appIntroInfo but the normal cache has it, the cached one is used, and if both lack it
        // the section is null.
        val appIntroInfo = networkResponse.body?.appIntroInfo ?: cacheResponse.body?.appIntroInfo
        val buyAgainRecommendInfo = networkResponse.body?.buyAgainRecommendInfo ?: cacheResponse.body?.buyAgainRecommendInfo
        val smartCouponInfo = networkResponse.body?.smartCouponInfo ?: cacheResponse.body?.smartCouponInfo
        val playInfo = networkResponse.body?.playInfo ?: cacheResponse.body?.playInfo
        val recommendBannerInfo = networkResponse.body?.recommendBannerInfo ?: cacheResponse.body?.recommendBannerInfo
        val jsInfo = networkResponse.body?.jsInfo ?: cacheResponse.body?.jsInfo
        val festivalInfo = networkResponse.body?.festivalInfo ?: cacheResponse.body?.festivalInfo
        val subFestivalAInfo = networkResponse.body?.subFestivalAInfo ?: cacheResponse.body?.subFestivalAInfo
        val subFestivalBInfo = networkResponse.body?.subFestivalBInfo ?: cacheResponse.body?.subFestivalBInfo
        // Unlike the other sections, this one falls back to the sensitive cache read, not the
        // normal one.
        val appSpecialCampaignInfo = networkResponse.body?.appSpecialCampaignInfo ?: sensitiveCacheResponse.body?.appSpecialCampaignInfo
        val superDealContentsInfo = networkResponse.body?.superDealContentsInfo ?: cacheResponse.body?.superDealContentsInfo
        val benefitsStatusInfo = networkResponse.body?.benefitsStatusInfo ?: cacheResponse.body?.benefitsStatusInfo
        val recommendedAdInfo = networkResponse.body?.recommendedAdInfo ?: cacheResponse.body?.recommendedAdInfo
        val browsingHistoryRecommendItemInfo = networkResponse.body?.browsingHistoryRecommendItemInfo ?: cacheResponse.body?.browsingHistoryRecommendItemInfo
        val selectedCouponInfo = networkResponse.body?.selectedCouponInfo ?: cacheResponse.body?.selectedCouponInfo
        val genreWidgetInfo = networkResponse.body?.genreWidgetInfo ?: cacheResponse.body?.genreWidgetInfo
        val genreWidgetRecommendation = networkResponse.body?.genreWidgetRecommendation ?: cacheResponse.body?.genreWidgetRecommendation
        val brandBannerInfo = networkResponse.body?.brandBannerInfo ?: cacheResponse.body?.brandBannerInfo
        val servicesWidgetInfo = networkResponse.body?.servicesWidgetInfo ?: cacheResponse.body?.servicesWidgetInfo

        // Arguments are positional and in a different order from the variables above, so they must
        // follow Body's constructor order.
        val body = Body(playInfo, recommendBannerInfo, appIntroInfo, appSpecialCampaignInfo,
            smartCouponInfo, buyAgainRecommendInfo, jsInfo, festivalInfo, subFestivalAInfo,
            subFestivalBInfo, benefitsStatusInfo, superDealContentsInfo, recommendedAdInfo,
            browsingHistoryRecommendItemInfo, selectedCouponInfo, genreWidgetInfo,
            genreWidgetRecommendation, brandBannerInfo, servicesWidgetInfo)

        return@inIO HomeScreenResponse(body)
    }


    override suspend fun getTabs(): TabsResponse = inIO {
        // The local strategy with an empty cacheAction only reads tabs and stores nothing; the
        // non-null assertion throws if the helper returns null.
        return@inIO homeMainServiceHelper.execute(
            CacheStrategy.Local,
            retrievalAction = { it.getTabs() },
            cacheAction = { _, _ ->
            })!!

    }

    override suspend fun invalidate(homeParam: HomeScreenParam, baseFeatures: Array<BaseFeature>) =
        inIO {
            val isLoggedIn = sessionManager.isLoggedIn()
            val homeScreenRequest: HomeScreenRequest = HomeScreenRequest(homeParam, isLoggedIn)
            // Features are excluded after the common properties are set, so only the listed
            // features are left out of the invalidated request.
            val request = homeScreenRequest.commonProperties(homeParam.deviceType).excludeFeatures(*baseFeatures)
            cacheService.invalidate(TAG, request)
        }

    companion object {
        /**
         * Passed as the first argument to every cache and network call in this class.
         */
        private const val TAG = "TopFragmentViewModel"
    }
}
