/*
 * Builds maintenance-info access from a network service over BffApi and a cache service, joined in
 * a MaintenanceInfoRepositoryImpl, so both services must be provided before the repository. The
 * cache service wraps a CacheInfoProvider, a CachePreferences and a CacheManager, and the last two
 * are named by the same MaintenanceInfo group.
 */
package jp.co.valvilio.ichiba.framework.api

import android.content.Context

import jp.co.valvilio.ichiba.framework.api.bff.BffApi
import jp.co.valvilio.ichiba.framework.api.repository.maintenanceinfo.MaintenanceInfoRepository
import jp.co.valvilio.ichiba.framework.api.repository.maintenanceinfo.MaintenanceInfoRepositoryImpl
import jp.co.valvilio.ichiba.framework.api.service.maintenanceinfo.MaintenanceInfoServiceCache
import jp.co.valvilio.ichiba.framework.api.service.maintenanceinfo.MaintenanceInfoServiceNetwork
import jp.co.valvilio.lib.cache.CacheManager
import jp.co.valvilio.lib.cache.CachePreferences
import jp.co.valvilio.lib.cache.CacheProvider
import jp.co.valvilio.lib.cache.CacheService

public object MaintenanceInfoApiModule {

    /**
     * Used by both cache objects built in provideMaintenanceInfoServiceCache, so they share one
     * group.
     */
    private const val CACHE_GROUP = "MaintenanceInfo"

    public fun provideMaintenanceInfoRepository(
        networkService: MaintenanceInfoServiceNetwork,
        cacheService: MaintenanceInfoServiceCache
    ): MaintenanceInfoRepository {
        return MaintenanceInfoRepositoryImpl(networkService, cacheService)
    }

    public fun provideMaintenanceInfoServiceCache(
        context: Context,
        cacheInfoProvider: CacheService.CacheInfoProvider,
        cacheProvider: CacheProvider,
    ): MaintenanceInfoServiceCache {
        // A new CachePreferences and a new CacheManager are made on every call, so each call
        // yields a separate cache service object.
        return MaintenanceInfoServiceCache(
            cacheInfoProvider,
            CachePreferences(context, CACHE_GROUP),
            CacheManager(cacheProvider, CACHE_GROUP, true, true)
        )
    }

    public fun provideMaintenanceInfoServiceNetwork(bffApi: BffApi): MaintenanceInfoServiceNetwork {
        return MaintenanceInfoServiceNetwork(bffApi)
    }

}
