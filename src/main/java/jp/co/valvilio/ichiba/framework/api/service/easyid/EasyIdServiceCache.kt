/*
 * Cache-backed EasyIdService that reads encrypted easy id responses through the CacheManager
 * inherited from CacheService. The tag and param form the cache key, and ttl bounds the age of a
 * stored value. The group param override collapses every EncryptedEasyIdParam into one default
 * instance.
 */
package jp.co.valvilio.ichiba.framework.api.service.easyid

import jp.co.valvilio.ichiba.framework.api.rae.easyid.EncryptedEasyIdParam
import jp.co.valvilio.ichiba.framework.api.rae.easyid.EncryptedEasyIdResponse
import jp.co.valvilio.lib.cache.CacheManager
import jp.co.valvilio.lib.cache.CachePreferences
import jp.co.valvilio.lib.cache.CacheService
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@Deprecated("This should be removed when we do not use this RAE API any more")
class EasyIdServiceCache(
    cacheInfoProvider: CacheService.CacheInfoProvider,
    cachePreferences: CachePreferences,
    cacheManager: CacheManager
) : CacheService(cacheInfoProvider, cachePreferences, cacheManager), EasyIdService {

    /**
     * Any EncryptedEasyIdParam is replaced by a fresh default one, so its field values never
     * change the group param; other types pass through unchanged.
     */
    override fun createRequestGroupParam(param: Any): Any {
        return if (param is EncryptedEasyIdParam) {
            EncryptedEasyIdParam()
        } else {
            param
        }
    }

    @IgnoreTestReportGenerated(reason = "This is just wrapper")
    override suspend fun getEncryptedEasyId(
        tag: String,
        ttl: Long,
        param: EncryptedEasyIdParam
    ): EncryptedEasyIdResponse? {
        // The result is nullable, and any missing or stale entry is handled by CacheManager.get.
        return inIO {
            cacheManager.get(
                createCacheKey(tag, param),
                ttl,
                EncryptedEasyIdResponse::class.java
            )
        }
    }
}
