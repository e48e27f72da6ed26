/*
 * Wires the home data sources: a local service backed by a Context, a network service over BffApi,
 * and a cache service. provideHomeRepository combines all three with the SessionManager into a
 * HomeRepositoryImpl, so the three services must exist before the repository is built. The cache
 * service stores under the Home group through both its CachePreferences and its CacheManager.
 */
package jp.co.valvilio.ichiba.framework.api

import android.content.Context

import jp.co.valvilio.ichiba.framework.api.bff.BffApi
import jp.co.valvilio.ichiba.framework.api.repository.home.HomeRepository
import jp.co.valvilio.ichiba.framework.api.repository.home.HomeRepositoryImpl
import jp.co.valvilio.ichiba.framework.api.service.home.HomeMainServiceLocal
import jp.co.valvilio.ichiba.framework.api.service.home.HomeServiceCache
import jp.co.valvilio.ichiba.framework.api.service.home.HomeServiceNetwork
import jp.co.valvilio.ichiba.framework.authentication.SessionManager
import jp.co.valvilio.lib.cache.CacheManager
import jp.co.valvilio.lib.cache.CachePreferences
import jp.co.valvilio.lib.cache.CacheProvider
import jp.co.valvilio.lib.cache.CacheService

public object HomeApiModule {

    /**
     * Shared by the CachePreferences and the CacheManager built in provideHomeServiceCache.
     */
    private const val CACHE_GROUP = "Home"

    public fun provideHomeMainServiceLocal(context: Context): HomeMainServiceLocal {
        return HomeMainServiceLocal(context)
    }

    public fun provideHomeRepository(
        sessionManager: SessionManager,
        networkService: HomeServiceNetwork,
        cacheService: HomeServiceCache,
        mainLocalServiceService: HomeMainServiceLocal
    ): HomeRepository {
        // The constructor order differs from this method's parameter order: the local service
        // comes first and the session manager comes last.
        return HomeRepositoryImpl(mainLocalServiceService, networkService, cacheService, sessionManager)
    }

    public fun provideHomeServiceCache(
        context: Context,
        cacheInfoProvider: CacheService.CacheInfoProvider,
        cacheProvider: CacheProvider,
    ): HomeServiceCache {
        return HomeServiceCache(
            cacheInfoProvider,
            CachePreferences(context, CACHE_GROUP),
            CacheManager(cacheProvider, CACHE_GROUP, true, true)
        )
    }

    public fun provideHomeServiceNetwork(bffApi: BffApi): HomeServiceNetwork {
        return HomeServiceNetwork(bffApi)
    }

}
