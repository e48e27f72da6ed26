/*
 * Answers ads calls from a local cache on top of CacheService instead of the network. Only display
 * ads are read from cacheManager, by a key built from tag and param and limited by ttl. The
 * isCacheValid overloads let a caller check whether a cached entry for a tag exists in the request
 * group and is still fresh.
 */
package jp.co.valvilio.ichiba.framework.api.service.ads

import jp.co.valvilio.ichiba.framework.api.rae.ads.display.DisplayAdsParam
import jp.co.valvilio.ichiba.framework.api.rae.ads.display.DisplayAdsResponse
import jp.co.valvilio.ichiba.framework.api.www.ads.clickreport.ReportAdsClickParam
import jp.co.valvilio.ichiba.framework.api.www.advertisingIdInfo.AdvertisingIdInfoParam
import jp.co.valvilio.ichiba.framework.api.www.advertisingIdInfo.AdvertisingIdInfoResponse
import jp.co.valvilio.lib.cache.CacheManager
import jp.co.valvilio.lib.cache.CachePreferences
import jp.co.valvilio.lib.cache.CacheService
import jp.co.valvilio.lib.cache.CacheState
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class AdsServiceCache(
    cacheInfoProvider: CacheService.CacheInfoProvider,
    cachePreferences: CachePreferences,
    cacheManager: CacheManager
) : CacheService(cacheInfoProvider, cachePreferences, cacheManager), AdsService {

    /**
     * Every DisplayAdsParam becomes one fixed DisplayAdsParam and every AdvertisingIdInfoParam
     * becomes a default one, so requests that differ only in URL or fields share a group. Any
     * other param is returned unchanged and forms its own group.
     */
    override fun createRequestGroupParam(param: Any): Any {
        return when (param) {
            is DisplayAdsParam -> DisplayAdsParam(url = "")
            is AdvertisingIdInfoParam -> AdvertisingIdInfoParam()
            else -> return param
        }
    }

    /**
     * Always returns null, so advertising-ID lookups are never served from this cache.
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    override suspend fun getAdvertisingIdInfo(
        tag: String,
        ttl: Long,
        param: AdvertisingIdInfoParam
    ): AdvertisingIdInfoResponse? =
        null

    @IgnoreTestReportGenerated(reason = "This is just wrapper")
    override suspend fun getDisplayAds(
        tag: String,
        ttl: Long,
        param: DisplayAdsParam
    ): DisplayAdsResponse? = inIO {
        cacheManager.get(createCacheKey(tag, param), ttl, DisplayAdsResponse::class.java)
    }

    /**
     * Click reports are not cached, so this does nothing.
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    override suspend fun reportAdsClick(param: ReportAdsClickParam) {
    }

    suspend fun isCacheValid(
        tag: String,
        ttl: Long,
        param: DisplayAdsParam
    ): CacheState = inIO {
        var state: CacheState = CacheState.NotExist
        // The search covers the whole group, not the exact param, and takes the first key with
        // this tag's prefix. For example, if two display-ad entries are cached under one tag with
        // different URLs, whichever is found first decides the state.
        getRequestsOfGroup(param).find { it.startsWith(createCacheKeyPrefix(tag)) }?.let {
            state = cacheManager.isCacheValid(it, ttl)
        }
        state
    }

    suspend fun isCacheValid(
        tag: String,
        ttl: Long,
        param: AdvertisingIdInfoParam
    ): CacheState = inIO {
        var state: CacheState = CacheState.NotExist
        getRequestsOfGroup(param).find { it.startsWith(createCacheKeyPrefix(tag)) }?.let {
            state = cacheManager.isCacheValid(it, ttl)
        }
        state
    }
}
