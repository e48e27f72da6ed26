/*
 * Serves the push access token from a cache as the cache-side PushTokenService, building keys with
 * the inherited createCacheKey.
 */
package jp.co.valvilio.ichiba.framework.authentication.token

import jp.co.valvilio.ichiba.framework.api.apic.push.PushAccessTokenGetParam
import jp.co.valvilio.lib.cache.CacheManager
import jp.co.valvilio.lib.cache.CachePreferences
import jp.co.valvilio.lib.cache.CacheService

class PushTokenServiceCache(
    cacheInfoProvider: CacheService.CacheInfoProvider,
    cachePreferences: CachePreferences,
    cacheManager: CacheManager
) : CacheService(
    cacheInfoProvider,
    cachePreferences,
    cacheManager
),
    PushTokenService {

    override suspend fun getPNPAccessToken(tag: String, param: PushAccessTokenGetParam): String? {
        // The key is built from both tag and param, so a read finds only an entry stored under the
        // same pair.
        val key = createCacheKey(tag, param)
        // The lookup passes ACCESS_TOKEN_TTL to the cache manager and asks for the value back as a
        // String.
        return cacheManager.get(key, ACCESS_TOKEN_TTL, String::class.java)
    }

    companion object {
        private const val ACCESS_TOKEN_TTL = 3300L
    }
}
