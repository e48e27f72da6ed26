/*
 * Serves widget info from the inherited cache manager rather than the network, using cache keys
 * built from the tag and param. isCacheValid finds stored keys through the request group, and
 * createRequestGroupParam folds every widget-info param into one group. Both reads run inside
 * inIO.
 */
package jp.co.valvilio.ichiba.framework.api.service.rakumabanner

import jp.co.valvilio.ichiba.framework.api.bff.rakumawidgetinfo.RakumaWidgetInfoParam
import jp.co.valvilio.ichiba.framework.api.bff.rakumawidgetinfo.RakumaWidgetInfoResponse
import jp.co.valvilio.lib.cache.CacheManager
import jp.co.valvilio.lib.cache.CachePreferences
import jp.co.valvilio.lib.cache.CacheService
import jp.co.valvilio.lib.cache.CacheState
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class RakumaBannerServiceCache(
    cacheInfoProvider: CacheService.CacheInfoProvider,
    cachePreferences: CachePreferences,
    cacheManager: CacheManager
) : CacheService(cacheInfoProvider, cachePreferences, cacheManager), RakumaBannerService {

    // All params of this type fall into one request group
    override fun createRequestGroupParam(param: Any): Any {
        // For example, two params with different contents both become a default
        // RakumaWidgetInfoParam(), so getRequestsOfGroup treats them as one group. Any other type
        // passes through unchanged.
        return if (param is RakumaWidgetInfoParam) RakumaWidgetInfoParam() else param
    }

    @IgnoreTestReportGenerated(reason = "This is just wrapper")
    override suspend fun getRakumaBanner(
        tag: String?,
        ttl: Long,
        param: RakumaWidgetInfoParam
    ): RakumaWidgetInfoResponse? {
        return inIO {
            // A null tag becomes an empty string through orEmpty, the same way isCacheValid builds
            // its prefix, so both paths use matching key text.
            cacheManager.get(
                createCacheKey(tag.orEmpty(), param),
                ttl,
                RakumaWidgetInfoResponse::class.java
            )
        }
    }

    suspend fun isCacheValid(tag: String?, ttl: Long, param: RakumaWidgetInfoParam): CacheState {
        return inIO {
            // NotExist is what comes back when no key in the group starts with this tag's prefix.
            var result: CacheState = CacheState.NotExist
            // Checks the first cached key of the group that belongs to this tag
            getRequestsOfGroup(param).find {
                it.startsWith(createCacheKeyPrefix(tag.orEmpty()))
            }?.let { cacheKey ->
                result = cacheManager.isCacheValid(cacheKey, ttl)
            }
            return@inIO result
        }
    }
}
