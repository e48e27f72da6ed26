/*
 * Assembles item recommendation data access. A network service over BffApi and a cache service are
 * built first, then combined in an ItemRecommendationRepositoryImpl. The cache service gets a
 * CachePreferences and a CacheManager under one group name, with both CacheManager flags set to
 * true, as in the other cache-backed modules.
 */
package jp.co.valvilio.ichiba.framework.api

import android.content.Context

import jp.co.valvilio.ichiba.framework.api.bff.BffApi
import jp.co.valvilio.ichiba.framework.api.repository.itemrecommendation.ItemRecommendationRepository
import jp.co.valvilio.ichiba.framework.api.repository.itemrecommendation.ItemRecommendationRepositoryImpl
import jp.co.valvilio.ichiba.framework.api.service.itemrecommendation.ItemRecommendationServiceCache
import jp.co.valvilio.ichiba.framework.api.service.itemrecommendation.ItemRecommendationServiceNetwork
import jp.co.valvilio.lib.cache.CacheManager
import jp.co.valvilio.lib.cache.CachePreferences
import jp.co.valvilio.lib.cache.CacheProvider
import jp.co.valvilio.lib.cache.CacheService

public object ItemItemRecommendationationApiModule {

    /**
     * The group name used by both CachePreferences and CacheManager. It follows the module's name
     * as written, not the ItemRecommendation type names.
     */
    private const val CACHE_GROUP = "ItemItemRecommendationation"

    public fun provideItemRecommendationRepository(
        networkService: ItemRecommendationServiceNetwork,
        cacheService: ItemRecommendationServiceCache
    ): ItemRecommendationRepository {
        // The network service goes first and the cache service second, matching the repository
        // constructor.
        return ItemRecommendationRepositoryImpl(networkService, cacheService)
    }

    public fun provideItemRecommendationServiceCache(
        context: Context,
        cacheInfoProvider: CacheService.CacheInfoProvider,
        cacheProvider: CacheProvider,
    ): ItemRecommendationServiceCache {
        return ItemRecommendationServiceCache(
            cacheInfoProvider,
            CachePreferences(context, CACHE_GROUP),
            CacheManager(cacheProvider, CACHE_GROUP, true, true)
        )
    }

    public fun provideItemRecommendationServiceNetwork(bffApi: BffApi): ItemRecommendationServiceNetwork {
        return ItemRecommendationServiceNetwork(bffApi)
    }

}
