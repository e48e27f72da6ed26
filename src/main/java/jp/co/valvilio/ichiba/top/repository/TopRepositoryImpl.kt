/*
 * Assembles the home screen response by combining two cached copies with a network fetch that asks
 * only for the sections the cache lacks. All work runs synchronously inside one
 * Single.fromCallable, blocking on each service call in turn: first the cache reads, then building
 * the request parameters, then the network fetch, then a cache write, then the merge. Every cache
 * or network failure is logged and replaced by a default HomeScreenResponse, so the merge always
 * runs. The user id from loginService decides whether user-specific sections are requested.
 */
package jp.co.valvilio.ichiba.top.repository

import io.reactivex.Single
import jp.co.valvilio.ichiba.bff.home.Body
import jp.co.valvilio.ichiba.bff.home.HomeScreenParam
import jp.co.valvilio.ichiba.bff.home.HomeScreenResponse
import jp.co.valvilio.ichiba.logger.Logger
import jp.co.valvilio.ichiba.top.services.TopServiceCache
import jp.co.valvilio.ichiba.top.services.TopServiceNetwork
import jp.co.valvilio.sdtd.user.LoginService

class TopRepositoryImpl(
    val networkService: TopServiceNetwork,
    val cacheService: TopServiceCache,
    val loginService: LoginService
) : TopRepository {

    override fun fetchHomeScreen(tag: String, param: HomeScreenParam): Single<HomeScreenResponse> {
        // RxJava runs this callable on whichever thread subscribes, so the blocking calls below
        // block that thread unless the caller adds subscribeOn.
        return Single.fromCallable {

            // The home screen is read from the cache twice, once with 300 and once with 60 as the
            // second argument. Only appSpecialCampaignInfo is taken from the second read; every
            // other section comes from this first one.
            val cacheResponse = try {
                cacheService.loadHomeScreen(
                    tag,
                    300, param
                ).blockingGet()
            } catch (ignored: Exception) {
                Logger.error("cache retrieval failed")
                // If the default response has no body, every body?. check below yields null, so
                // every section counts as missing from the cache.
                HomeScreenResponse()
            }

            val timeSensitiveCacheResponse = try {
                cacheService.loadHomeScreen(
                    tag, 60, param
                ).blockingGet()
            } catch (ignored: Exception) {
                Logger.error("cache retrieval failed")
                HomeScreenResponse()
            }

            // A section is requested from the network only when the cached copy lacks it.
            // Benefits, buy-again, coupon, recommended ad, recommended item and selected coupon
            // also need a non-empty user id. For example, with an empty cache and no user id,
            // includePlayInfo is true but includeCoupon is false. getUserId is called again for
            // each such flag.
            val newParams = HomeScreenParam.Builder()
                .deviceType(param.deviceType)
                .benefitsFlg(cacheResponse.body?.benefitsStatusInfo == null && !getUserId().isNullOrEmpty())
                .includeAppIntro(cacheResponse.body?.appIntroInfo == null)
                .includeBuyAgain(cacheResponse.body?.buyAgainRecommendInfo == null && !getUserId().isNullOrEmpty())
                .includeCoupon(cacheResponse.body?.smartCouponInfo == null && !getUserId().isNullOrEmpty())
                .includePlayInfo(cacheResponse.body?.playInfo == null)
                .includeRecommendBanner(cacheResponse.body?.recommendBannerInfo == null)
                .includeJSEventBanner(cacheResponse.body?.jsInfo == null)
                .includeFestivalBanner(cacheResponse.body?.festivalInfo == null)
                .includeSubFestivalBannerA(cacheResponse.body?.subFestivalAInfo == null)
                .includeSubFestivalBannerB(cacheResponse.body?.subFestivalBInfo == null)
                .gender(param.gender)
                .superDealContentsFlg(cacheResponse.body?.superDealContentsInfo == null)
                .dispCid(param.dispCid)
                .includeAppSpecialCampaign(timeSensitiveCacheResponse.body?.appSpecialCampaignInfo == null)
                .includeRecommendAd(cacheResponse.body?.recommendedAdInfo == null && !getUserId().isNullOrEmpty())
                .rpCookie(param.rpCookie)
                .includeRecommendItem(cacheResponse.body?.recommendItemInfo == null && !getUserId().isNullOrEmpty())
                .includeSelectedCouponInfo(cacheResponse.body?.selectedCouponInfo == null && !getUserId().isNullOrEmpty())
                .build()

            val networkResponse = try {
                networkService.fetchHomeScreen(tag, 0, newParams).blockingGet()
            } catch (e: Exception) {
                Logger.error("network retrieval failed", e)
                // On network failure, the default response lets each merged field fall back to its
                // cached value.
                HomeScreenResponse()
            }

            Logger.debug(networkResponse.toString())

            // The network result is stored under tag and newParams whether or not the fetch
            // succeeded. In the merge below, each field takes the network value when it is
            // non-null and otherwise the cached one. appSpecialCampaignInfo falls back to the
            // second cache read instead.
            cacheService.put(tag, newParams, networkResponse)

            // combine network response with cached values
            HomeScreenResponse(
                Body(
                    appIntroInfo = networkResponse.body?.appIntroInfo
                        ?: cacheResponse.body?.appIntroInfo,
                    buyAgainRecommendInfo = networkResponse.body?.buyAgainRecommendInfo
                        ?: cacheResponse.body?.buyAgainRecommendInfo,
                    smartCouponInfo = networkResponse.body?.smartCouponInfo
                        ?: cacheResponse.body?.smartCouponInfo,
                    playInfo = networkResponse.body?.playInfo
                        ?: cacheResponse.body?.playInfo,
                    recommendBannerInfo = networkResponse.body?.recommendBannerInfo
                        ?: cacheResponse.body?.recommendBannerInfo,
                    jsInfo = networkResponse.body?.jsInfo
                        ?: cacheResponse.body?.jsInfo,
                    festivalInfo = networkResponse.body?.festivalInfo
                        ?: cacheResponse.body?.festivalInfo,
                    subFestivalAInfo = networkResponse.body?.subFestivalAInfo
                        ?: cacheResponse.body?.subFestivalAInfo,
                    subFestivalBInfo = networkResponse.body?.subFestivalBInfo
                        ?: cacheResponse.body?.subFestivalBInfo,
                    appSpecialCampaignInfo = networkResponse.body?.appSpecialCampaignInfo
                        ?: timeSensitiveCacheResponse.body?.appSpecialCampaignInfo,
                    superDealContentsInfo = networkResponse.body?.superDealContentsInfo
                        ?: cacheResponse.body?.superDealContentsInfo,
                    benefitsStatusInfo = networkResponse.body?.benefitsStatusInfo
                        ?: cacheResponse.body?.benefitsStatusInfo,
                    recommendedAdInfo = networkResponse.body?.recommendedAdInfo
                        ?: cacheResponse.body?.recommendedAdInfo,
                    recommendItemInfo = networkResponse.body?.recommendItemInfo
                        ?: cacheResponse.body?.recommendItemInfo,
                    selectedCouponInfo = networkResponse.body?.selectedCouponInfo
                        ?: cacheResponse.body?.selectedCouponInfo
                )
            )
        }
    }

    /**
     * Delegates to loginService on every call. A null or empty result turns off the user-specific
     * request flags in fetchHomeScreen.
     */
    fun getUserId(): String? {
        return loginService.getUserId()
    }
}
