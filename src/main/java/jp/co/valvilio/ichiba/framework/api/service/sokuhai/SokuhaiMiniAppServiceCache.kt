/*
 * Reads the mini app config from the cache layer built on the shared CacheService base, which
 * supplies cacheManager and the key helpers. The key comes from the inherited createCacheKey, and
 * the entry is read with the caller's ttl inside inIO.
 */
package jp.co.valvilio.ichiba.framework.api.service.sokuhai

import jp.co.valvilio.ichiba.framework.api.www.config.sokuhai.SokuhaiMiniAppConfigParam
import jp.co.valvilio.ichiba.framework.api.www.config.sokuhai.SokuhaiMiniAppConfigResponse
import jp.co.valvilio.lib.cache.CacheManager
import jp.co.valvilio.lib.cache.CachePreferences
import jp.co.valvilio.lib.cache.CacheService
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class SokuhaiMiniAppServiceCache(
    cacheInfoProvider: CacheService.CacheInfoProvider,
    cachePreferences: CachePreferences,
    cacheManager: CacheManager,
): CacheService(
    cacheInfoProvider ,
    cachePreferences,
    cacheManager),
    SokuhaiMiniAppService
{
    @IgnoreTestReportGenerated(reason = "This is just wrapper")
    override suspend fun getSokuhaiMiniAppConfig(
        tag: String?,
        ttl: Long,
        param: SokuhaiMiniAppConfigParam
    ): SokuhaiMiniAppConfigResponse? = inIO {
        // A null tag is turned into an empty one, so null and empty tags share one key. The class
        // argument lets the stored entry be read back as a SokuhaiMiniAppConfigResponse.
        cacheManager.get(
            createCacheKey(tag.orEmpty() ,param) ,
            ttl ,
            SokuhaiMiniAppConfigResponse::class.java ,
        )
    }
}
