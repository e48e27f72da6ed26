/*
 * Builds the push token data sources. The cache service gets preferences and a cache manager under
 * one group name, and the network service wraps the session manager.
 */
package jp.co.valvilio.ichiba.framework.authentication.token

import android.content.Context
import jp.co.valvilio.ichiba.framework.authentication.SessionManager
import jp.co.valvilio.lib.cache.CacheManager
import jp.co.valvilio.lib.cache.CachePreferences
import jp.co.valvilio.lib.cache.CacheProvider
import jp.co.valvilio.lib.cache.CacheService

object PushTokenServiceModule {
    /**
     * CachePreferences and CacheManager both take this name, so the cache service stores all its
     * data under the same group.
     */
    const val CACHE_GROUP = "PushToken"

    fun providePushTokenServiceCache(
        context: Context,
        cacheInfoProvider: CacheService.CacheInfoProvider,
        cacheProvider: CacheProvider
    ): PushTokenServiceCache = PushTokenServiceCache(
        cacheInfoProvider,
        CachePreferences(context, CACHE_GROUP),
        CacheManager(cacheProvider, CACHE_GROUP, true, false)
    )

    fun providePushTokenServiceNetwork(sessionManager: SessionManager): PushTokenServiceNetwork {
        return PushTokenServiceNetwork(sessionManager)
    }
}
