/*
 * Factory methods that wire the A/B test config repository from a network service, a cache service
 * and the app environment preferences. The cache service is built here with memory and disk
 * caching both on. It uses a user-agnostic cache info provider and one group name shared by its
 * preferences and its cache manager. The network service only wraps WebApi.
 */
package jp.co.valvilio.ichiba.framework.api

import android.content.Context
import jp.co.valvilio.ichiba.framework.api.common.UserAgnosticCacheInfoProviderImpl
import jp.co.valvilio.ichiba.framework.api.repository.abtest.AbTestConfigRepository
import jp.co.valvilio.ichiba.framework.api.repository.abtest.AbTestConfigRepositoryImpl
import jp.co.valvilio.ichiba.framework.api.service.abtest.AbTestConfigServiceCache
import jp.co.valvilio.ichiba.framework.api.service.abtest.AbTestConfigServiceNetwork
import jp.co.valvilio.ichiba.framework.api.www.WebApi
import jp.co.valvilio.ichiba.framework.environment.AppEnvironmentPreferences
import jp.co.valvilio.lib.cache.CacheManager
import jp.co.valvilio.lib.cache.CachePreferences
import jp.co.valvilio.lib.cache.CacheProvider

object AbTestConfigApiModule {
    /**
     * Used both as the CachePreferences name and as the CacheManager group, so the cache's stored
     * preferences and its entries sit under the same group.
     */
    private const val AB_TEST_CACHE_GROUP = "AbTestConfig"

    fun provideAbTestConfigRepository(
        networkService: AbTestConfigServiceNetwork,
        cacheService: AbTestConfigServiceCache,
        appPreferences: AppEnvironmentPreferences,
    ): AbTestConfigRepository {
        return AbTestConfigRepositoryImpl(
            networkService = networkService,
            cacheService = cacheService,
            appPreferences = appPreferences
        )
    }

    fun provideAbTestConfigServiceCache(
        context: Context,
        cacheProvider: CacheProvider,
    ): AbTestConfigServiceCache {
        // A new UserAgnosticCacheInfoProviderImpl is created here instead of taking an injected
        // CacheService.CacheInfoProvider, as AdsApiModule does. As a result, this cache does not
        // follow whatever provider other modules receive.
        return AbTestConfigServiceCache(
            cacheInfoProvider = UserAgnosticCacheInfoProviderImpl(),
            cachePreferences = CachePreferences(context, AB_TEST_CACHE_GROUP),
            cacheManager = CacheManager(
                cacheProvider = cacheProvider,
                cacheGroupName = AB_TEST_CACHE_GROUP,
                isEnableMemoryCache = true,
                isEnableDiskCache = true,
            )
        )
    }

    fun provideAbTestConfigServiceNetwork(
        webApi: WebApi,
    ): AbTestConfigServiceNetwork {
        return AbTestConfigServiceNetwork(webApi)
    }
}
