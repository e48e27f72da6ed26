/*
 * Wires the discovery data stack: a local service backed by the Context, a network service over
 * BffApi, and a cache service over the shared cache parts. All three go into
 * provideDiscoveryRepository, so they must be built first. The cache service also needs a
 * CacheInfoProvider and a CacheProvider from outside. Every function returns a fresh object per
 * call.
 */
package jp.co.valvilio.ichiba.framework.api

import android.content.Context
import jp.co.valvilio.ichiba.framework.api.bff.BffApi
import jp.co.valvilio.ichiba.framework.api.repository.discovery.DiscoveryRepository
import jp.co.valvilio.ichiba.framework.api.repository.discovery.DiscoveryRepositoryImpl
import jp.co.valvilio.ichiba.framework.api.service.discovery.DiscoveryMainServiceLocal
import jp.co.valvilio.ichiba.framework.api.service.discovery.DiscoveryServiceCache
import jp.co.valvilio.ichiba.framework.api.service.discovery.DiscoveryServiceNetwork
import jp.co.valvilio.lib.cache.CacheManager
import jp.co.valvilio.lib.cache.CachePreferences
import jp.co.valvilio.lib.cache.CacheProvider
import jp.co.valvilio.lib.cache.CacheService

object DiscoveryApiModule {
    /**
     * Shared by CachePreferences and CacheManager, so the two always use the same group string.
     */
    private const val CACHE_GROUP = "Discovery"

    fun provideDiscoveryRepository(
        mainLocalService: DiscoveryMainServiceLocal,
        networkService: DiscoveryServiceNetwork,
        cacheService: DiscoveryServiceCache
    ): DiscoveryRepository =
        DiscoveryRepositoryImpl(mainLocalService, networkService, cacheService)

    fun provideDiscoveryServiceNetwork(bffApi: BffApi): DiscoveryServiceNetwork =
        DiscoveryServiceNetwork(bffApi)

    fun provideDiscoveryMainServiceLocal(context: Context): DiscoveryMainServiceLocal =
        DiscoveryMainServiceLocal(context)

    /**
     * Builds a new CachePreferences and CacheManager on each call while reusing the CacheProvider
     * passed in, which other groups may also use.
     */
    fun provideDiscoveryServiceCache(
        context: Context,
        cacheInfoProvider: CacheService.CacheInfoProvider,
        cacheProvider: CacheProvider
    ): DiscoveryServiceCache = DiscoveryServiceCache(
        cacheInfoProvider,
        CachePreferences(context, CACHE_GROUP),
        CacheManager(cacheProvider, CACHE_GROUP, true, true)
    )
}
