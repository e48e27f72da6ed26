/*
 * Serves tokens from the cache layer on the shared CacheService base. Every TokenParam is folded
 * into one request group. getToken reads the stored response by key and ttl, and isCacheValid
 * reports the cache state for a tag.
 */
package jp.co.valvilio.ichiba.framework.api.service.token

import jp.co.valvilio.ichiba.framework.api.rae.token.TokenParam
import jp.co.valvilio.ichiba.framework.api.rae.token.TokenResponse
import jp.co.valvilio.lib.cache.CacheManager
import jp.co.valvilio.lib.cache.CachePreferences
import jp.co.valvilio.lib.cache.CacheService
import jp.co.valvilio.lib.cache.CacheState
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class TokenServiceCache(
    cacheInfoProvider: CacheService.CacheInfoProvider,
    cachePreferences: CachePreferences,
    cacheManager: CacheManager,
): CacheService(
    cacheInfoProvider ,
    cachePreferences,
    cacheManager),
    TokenService
{

    /**
     * Here we ensure that every request for token uses the same cache.
     */
    override fun createRequestGroupParam(param: Any): Any = if (param is TokenParam) TokenParam() else param

    @IgnoreTestReportGenerated(reason = "This is just wrapper")
    override suspend fun getToken(tag: String?, ttl: Long, param: TokenParam): TokenResponse? = inIO {
        // A null tag is treated as empty, as it is in isCacheValid.
        cacheManager.get(
            createCacheKey(tag.orEmpty() ,param) ,
            ttl ,
            TokenResponse::class.java ,
        )
    }

    suspend fun isCacheValid(tag: String?, ttl: Long, param: TokenParam): CacheState = inIO {
        // Among the keys in the param's request group, the first that starts with the tag's prefix
        // is checked against ttl. If no key matches, or the group is empty, the state is NotExist.
        getRequestsOfGroup(param)
            .firstOrNull { it.startsWith(createCacheKeyPrefix(tag.orEmpty())) }
            ?.let { cacheManager.isCacheValid(it ,ttl) }
            ?: CacheState.NotExist
    }
}
