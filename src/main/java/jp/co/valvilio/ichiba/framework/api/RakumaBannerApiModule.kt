/*
 * Assembles the banner repository from a BffApi network service and a cache service. Both cache
 * parts share one group name. The repository factory only combines services created by the other
 * two functions, so those are provided first.
 */
package jp.co.valvilio.ichiba.framework.api

import android.content.Context
import jp.co.valvilio.ichiba.framework.api.bff.BffApi
import jp.co.valvilio.ichiba.framework.api.repository.rakumabanner.RakumaBannerRepository
import jp.co.valvilio.ichiba.framework.api.repository.rakumabanner.RakumaBannerRepositoryImpl
import jp.co.valvilio.ichiba.framework.api.service.rakumabanner.RakumaBannerServiceCache
import jp.co.valvilio.ichiba.framework.api.service.rakumabanner.RakumaBannerServiceNetwork
import jp.co.valvilio.lib.cache.CacheManager
import jp.co.valvilio.lib.cache.CachePreferences
import jp.co.valvilio.lib.cache.CacheProvider
import jp.co.valvilio.lib.cache.CacheService

object RakumaBannerApiModule {
    /**
     * This group name is used for both the preferences and the cache manager. Editing it moves
     * both to a new group together, and the two must stay in step.
     */
    private const val CACHE_GROUP = "RakumaBannerPH"

    fun provideRakumaBannerRepository(networkService: RakumaBannerServiceNetwork, cacheService: RakumaBannerServiceCache): RakumaBannerRepository {
        return RakumaBannerRepositoryImpl(networkService, cacheService)
    }

    fun provideRakumaBannerServiceCache(
        context: Context,
        cacheInfoProvider: CacheService.CacheInfoProvider,
        cacheProvider: CacheProvider,
    ): RakumaBannerServiceCache {
        return RakumaBannerServiceCache(
            cacheInfoProvider,
            CachePreferences(context, CACHE_GROUP),
            CacheManager(cacheProvider, CACHE_GROUP, true, true),
        )
    }

    fun provideRakumaBannerServiceNetwork(bffApi: BffApi): RakumaBannerServiceNetwork {
        return RakumaBannerServiceNetwork(bffApi)
    }
}
