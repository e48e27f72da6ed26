/*
 * Serves A/B test config from the local cache through CacheService, without calling the network.
 * Reads use a key built from tag and param, and a separate check reports whether the tag's cached
 * entry is still valid within a ttl.
 */
package jp.co.valvilio.ichiba.framework.api.service.abtest

import jp.co.valvilio.ichiba.framework.api.www.config.abtest.ABTestConfigParam
import jp.co.valvilio.ichiba.framework.api.www.config.abtest.ABTestConfigResponse
import jp.co.valvilio.lib.cache.CacheManager
import jp.co.valvilio.lib.cache.CachePreferences
import jp.co.valvilio.lib.cache.CacheService
import jp.co.valvilio.lib.cache.CacheState
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class AbTestConfigServiceCache(
    cacheInfoProvider: CacheService.CacheInfoProvider,
    cachePreferences: CachePreferences,
    cacheManager: CacheManager
) : CacheService(cacheInfoProvider, cachePreferences, cacheManager), AbTestConfigService {

    /**
     * Each ABTestConfigParam is replaced by a new ABTestConfigParam(""), so the caller's value
     * never affects grouping. Other types pass through unchanged.
     */
    override fun createRequestGroupParam(param: Any): Any {
        return if (param is ABTestConfigParam) {
            ABTestConfigParam("")
        } else {
            param
        }
    }

    /**
     * Reads only the entry for this exact tag and param, and nothing here fetches on a miss.
     */
    @IgnoreTestReportGenerated(reason = "This is just wrapper")
    override suspend fun getABTestConfig(
        tag: String,
        ttl: Long,
        param: ABTestConfigParam
    ): ABTestConfigResponse? = inIO {
        cacheManager.get(createCacheKey(tag, param), ttl, ABTestConfigResponse::class.java)
    }

    /**
     * Takes the first key in the param's request group that starts with the tag's prefix and asks
     * cacheManager about that key alone. When no key matches, the result is CacheState.NotExist.
     */
    suspend fun isCacheValid(tag: String, ttl: Long, param: ABTestConfigParam): CacheState = inIO {
        getRequestsOfGroup(param).firstOrNull { key -> key.startsWith(createCacheKeyPrefix(tag)) }?.let { cacheKey ->
            cacheManager.isCacheValid(cacheKey, ttl)
        } ?: CacheState.NotExist
    }
}
