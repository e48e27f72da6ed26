/*
 * Reads discovery pages from the cache that CacheService manages. getDiscovery builds a key from
 * the tag and param and fetches it with the caller's ttl. isCacheValid looks at the param's
 * request group and checks the first request whose key starts with the tag's prefix.
 */
package jp.co.valvilio.ichiba.framework.api.service.discovery

import jp.co.valvilio.ichiba.framework.api.bff.discovery.DiscoveryParam
import jp.co.valvilio.ichiba.framework.api.bff.discovery.DiscoveryResponse
import jp.co.valvilio.lib.cache.CacheManager
import jp.co.valvilio.lib.cache.CachePreferences
import jp.co.valvilio.lib.cache.CacheService
import jp.co.valvilio.lib.cache.CacheState
import jp.co.valvilio.lib.coroutine.inIO

/**
 * Implementation for [DiscoveryService]
 */
class DiscoveryServiceCache(
    cacheInfoProvider: CacheService.CacheInfoProvider,
    cachePreferences: CachePreferences, cacheManager: CacheManager
) : CacheService(cacheInfoProvider, cachePreferences, cacheManager),
    DiscoveryService {
    /**
     * Every DiscoveryParam is replaced by a default one, so any two discovery params give the same
     * group param; other types pass through unchanged.
     */
    override fun createRequestGroupParam(param: Any): Any {
        return if (param is DiscoveryParam) {
            DiscoveryParam()
        } else param
    }

    override suspend fun getDiscovery(
        tag: String,
        ttl: Long,
        param: DiscoveryParam
    ): DiscoveryResponse? =
        inIO {
            val cacheKey: String = createCacheKey(tag, param)
            cacheManager.get(cacheKey, ttl, DiscoveryResponse::class.java)
        }

    suspend fun isCacheValid(
        tag: String,
        ttl: Long,
        param: DiscoveryParam
    ): CacheState = inIO {
        // Stays NotExist when no request in the group matches the tag's prefix.
        var cacheState: CacheState = CacheState.NotExist
        val requestGroup = getRequestsOfGroup(param)
        requestGroup.find { s: String -> // Finding a cached request of the same type
            s.startsWith(createCacheKeyPrefix(tag))
        }?.let { cacheKey: String ->
            cacheState = cacheManager.isCacheValid(cacheKey, ttl)
        }
        cacheState
    }
}
