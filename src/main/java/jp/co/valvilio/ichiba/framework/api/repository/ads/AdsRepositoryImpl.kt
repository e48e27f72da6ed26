/*
 * Serves ad data through a repository helper that holds one network and one cache service,
 * choosing per call with a cache strategy. Each public method runs on the IO dispatcher via inIO
 * and passes the helper a retrieval lambda that runs against an AdsService, plus a cache lambda
 * for the result. Only display ads are stored, and only when they hold ads. The cache-validity
 * check also clears a stale group through the cache service directly.
 */
package jp.co.valvilio.ichiba.framework.api.repository.ads

import jp.co.valvilio.ichiba.framework.api.common.ApiConst
import jp.co.valvilio.ichiba.framework.api.rae.ads.display.DisplayAdsParam
import jp.co.valvilio.ichiba.framework.api.rae.ads.display.DisplayAdsResponse
import jp.co.valvilio.ichiba.framework.api.service.ads.AdsService
import jp.co.valvilio.ichiba.framework.api.service.ads.AdsServiceCache
import jp.co.valvilio.ichiba.framework.api.service.ads.AdsServiceNetwork
import jp.co.valvilio.ichiba.framework.api.www.ads.clickreport.ReportAdsClickParam
import jp.co.valvilio.ichiba.framework.api.www.advertisingIdInfo.AdvertisingIdInfoParam
import jp.co.valvilio.ichiba.framework.api.www.advertisingIdInfo.AdvertisingIdInfoResponse
import jp.co.valvilio.lib.architecture.repository.CacheStrategy
import jp.co.valvilio.lib.architecture.repository.DataSource
import jp.co.valvilio.lib.architecture.repository.RepositoryHelper
import jp.co.valvilio.lib.architecture.repository.repositoryHelperOf
import jp.co.valvilio.lib.cache.CacheState
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.extensions.hasElement

/**
 * The repository for ads
 *
 * @param networkService the network service for ads
 * @param cacheService the cache service for ads
 */
internal class AdsRepositoryImpl(
    networkService: AdsServiceNetwork,
    private val cacheService: AdsServiceCache
) : AdsRepository {

    /**
     * The helper maps each DataSource to its service, and each execute call below names the
     * strategy that applies to that request.
     */
    private val adsServiceHelper: RepositoryHelper<AdsService> = repositoryHelperOf(
        DataSource.Network to networkService, DataSource.Cache to cacheService
    )

    override suspend fun getAdvertisingIdInfo(param: AdvertisingIdInfoParam) = inIO {
        // The !! turns a null result from execute into a NullPointerException, so callers never
        // get a null response; the empty cacheAction stores nothing.
        adsServiceHelper.execute(
            cacheStrategy = CacheStrategy.NetworkReplaceCache,
            retrievalAction = {
                it.getAdvertisingIdInfo(
                    tag = AdsRepository.TAG_ADVERTISING_ID_INFO,
                    ttl = ApiConst.advertisingIdInfoTTL,
                    param = param
                )
            },
            cacheAction = { _, _ -> }
        )!!
    }

    override suspend fun getDisplayAds(
        tag: String,
        param: DisplayAdsParam,
        forceRefresh: Boolean
    ) = inIO {
        // For example, forceRefresh = true uses NetworkReplaceCache, while false uses Standard.
        val strategy =
            if (forceRefresh) CacheStrategy.NetworkReplaceCache else CacheStrategy.Standard
        adsServiceHelper.execute(
            cacheStrategy = strategy,
            retrievalAction = {
                it.getDisplayAds(tag = tag, ttl = ApiConst.displayAdsTTL, param = param)
            },
            cacheAction = { allowedService, response ->
                if (allowedService is AdsServiceCache && response != null && response.ads.hasElement()) {
                    // Storing happens only when the cache action receives the cache service and
                    // response.ads passes hasElement, so responses whose ads fail that check are
                    // never cached.
                    allowedService.put(tag, param, response)
                }
            }
        )!!
    }

    override suspend fun isCacheValid(tag: String, param: DisplayAdsParam): CacheState = inIO {
        // Any exception, including the !! failing on a null result, becomes CacheState.Invalid
        // through getOrDefault.
        val result = runCatching {
            adsServiceHelper.execute(cacheStrategy = CacheStrategy.Cache,
                retrievalAction = { service ->
                    if (service !is AdsServiceCache) {
                        // This is the fallback if the service handed over under the Cache strategy
                        // is not the cache service.
                        CacheState.NotExist // should never happened
                    } else {
                        service.isCacheValid(tag, ApiConst.displayAdsTTL, param)
                    }
                },
                cacheAction = { _, _ -> }
            )!!
        }.getOrDefault(CacheState.Invalid)
        // An Invalid state, whether reported by the cache or produced by a failure, clears the
        // cache group keyed by this param.
        if (result == CacheState.Invalid) {
            cacheService.invalidateGroup(param)
        }
        result
    }

    override suspend fun reportAdsClick(param: ReportAdsClickParam) {
        inIO {
            // The result is discarded and has no !!, so a null from execute raises no error here.
            adsServiceHelper.execute(
                cacheStrategy = CacheStrategy.Network,
                retrievalAction = {
                    it.reportAdsClick(param)
                },
                cacheAction = { _, _ -> }
            )
        }
    }
}
