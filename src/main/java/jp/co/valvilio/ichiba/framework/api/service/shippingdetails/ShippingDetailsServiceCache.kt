/*
 * Reads cached shipping details through the inherited CacheService state and tells whether a
 * cached entry is still usable. getShippingDetails looks up the exact key built from tag and
 * param, while isCacheValid scans the keys of the param's request group by tag prefix. Both judge
 * freshness with the caller's ttl, so a check and a later read should pass the same value to
 * agree.
 */
package jp.co.valvilio.ichiba.framework.api.service.shippingdetails

import jp.co.valvilio.ichiba.framework.api.bff.shippingdetails.ShippingDetailsParam
import jp.co.valvilio.ichiba.framework.api.bff.shippingdetails.ShippingDetailsResponse
import jp.co.valvilio.lib.cache.CacheManager
import jp.co.valvilio.lib.cache.CachePreferences
import jp.co.valvilio.lib.cache.CacheService
import jp.co.valvilio.lib.cache.CacheState
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * Decorator to load shipping details information from the cache
 */
class ShippingDetailsServiceCache(
    cacheInfoProvider: CacheService.CacheInfoProvider,
    cachePreferences: CachePreferences,
    cacheManager: CacheManager
) : CacheService(
    cacheInfoProvider,
    cachePreferences,
    cacheManager
), ShippingDetailsService {

    /**
     * Any ShippingDetailsParam maps to one all-default value, so its grouping ignores the
     * request's own fields; params of other types pass through unchanged.
     */
    override fun createRequestGroupParam(param: Any): Any {
        return when (param) {
            is ShippingDetailsParam -> {
                // A fresh param with default values, shared by every request of the group
                ShippingDetailsParam(
                    0L,
                    0L,
                    0,
                    0L,
                    false,
                    false,
                    false
                )
            }
            else -> param
        }
    }

    @IgnoreTestReportGenerated(reason = "This is just wrapper")
    override suspend fun getShippingDetails(
        tag: String,
        ttl: Long,
        param: ShippingDetailsParam
    ): ShippingDetailsResponse? = inIO {
        cacheManager.get(createCacheKey(tag, param), ttl, ShippingDetailsResponse::class.java)
    }

    suspend fun isCacheValid(
        tag: String,
        ttl: Long,
        param: ShippingDetailsParam
    ): CacheState = inIO {
        // Matches by tag prefix rather than the full key, so the first entry of the group carrying
        // this tag decides, even one built from a different param.
        val requestsInfo = getRequestsOfGroup(param).firstOrNull {
            it.startsWith(prefix = createCacheKeyPrefix(tag))
        }

        if (requestsInfo != null) {
            cacheManager.isCacheValid(requestsInfo, ttl)
        } else {
            // No key in the group carries this tag.
            CacheState.NotExist
        }
    }
}
