/*
 * Wires the shipping detail stack: a cache service backed by preferences and a cache manager, a
 * network service over the BFF API, and a repository that takes both. Both services must be built
 * before the repository, and every factory returns a fresh instance.
 */
package jp.co.valvilio.ichiba.framework.api

import android.content.Context
import jp.co.valvilio.ichiba.framework.api.bff.BffApi
import jp.co.valvilio.ichiba.framework.api.repository.shippingdetail.ShippingDetailRepository
import jp.co.valvilio.ichiba.framework.api.repository.shippingdetail.ShippingDetailRepositoryImpl
import jp.co.valvilio.ichiba.framework.api.service.shippingdetail.ShippingDetailServiceCache
import jp.co.valvilio.ichiba.framework.api.service.shippingdetail.ShippingDetailServiceNetwork
import jp.co.valvilio.lib.cache.CacheManager
import jp.co.valvilio.lib.cache.CachePreferences
import jp.co.valvilio.lib.cache.CacheProvider
import jp.co.valvilio.lib.cache.CacheService

object ShippingDetailApiModule {

    /**
     * One group name keys both the preferences and the cache manager, so the two stay in the same
     * cache group.
     */
    private const val CACHE_GROUP = "ShippingDetails"

    fun provideShippingDetailsServiceCache(
        context: Context,
        cacheInfoProvider: CacheService.CacheInfoProvider,
        cacheProvider: CacheProvider
    ): ShippingDetailServiceCache {
        val preferences = CachePreferences(
            context,
            CACHE_GROUP
        )
        // The two true flags go to CacheManager by position, so their meaning is set by that
        // class.
        return ShippingDetailServiceCache(
            cacheInfoProvider,
            preferences,
            CacheManager(cacheProvider, CACHE_GROUP, true, true)
        )
    }

    fun provideShippingDetailsServiceNetwork(bffApi: BffApi): ShippingDetailServiceNetwork {
        return ShippingDetailServiceNetwork(bffApi)
    }

    fun provideShippingDetailRepository(
        networkService: ShippingDetailServiceNetwork,
        cacheService: ShippingDetailServiceCache
    ): ShippingDetailRepository =
        ShippingDetailRepositoryImpl(networkService, cacheService)
}
