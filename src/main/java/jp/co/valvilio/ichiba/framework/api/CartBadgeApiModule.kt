/*
 * Builds the cart badge data stack from a network service over BffApi and a cache service over the
 * shared cache parts, with no local service. Both services must be created before
 * provideCartBadgeRepository, which takes them in that order. Each function creates a new object
 * on every call, so callers decide how long each instance lives.
 */
package jp.co.valvilio.ichiba.framework.api

import android.content.Context
import jp.co.valvilio.ichiba.framework.api.bff.BffApi
import jp.co.valvilio.ichiba.framework.api.repository.cartbadge.CartBadgeRepository
import jp.co.valvilio.ichiba.framework.api.repository.cartbadge.CartBadgeRepositoryImpl
import jp.co.valvilio.ichiba.framework.api.service.cartbadge.CartBadgeServiceCache
import jp.co.valvilio.ichiba.framework.api.service.cartbadge.CartBadgeServiceNetwork
import jp.co.valvilio.lib.cache.CacheManager
import jp.co.valvilio.lib.cache.CachePreferences
import jp.co.valvilio.lib.cache.CacheProvider
import jp.co.valvilio.lib.cache.CacheService

object CartBadgeApiModule {

    /**
     * Used for both CachePreferences and CacheManager, so renaming it moves both stores to a new
     * group name together.
     */
    private const val CACHE_GROUP = "CartBadge"

    fun provideCartBadgeRepository(
        networkService: CartBadgeServiceNetwork,
        cacheService: CartBadgeServiceCache
    ): CartBadgeRepository {
        return CartBadgeRepositoryImpl(networkService, cacheService)
    }

    fun provideCartBadgeServiceNetwork(bffApi: BffApi): CartBadgeServiceNetwork {
        return CartBadgeServiceNetwork(bffApi)
    }

    fun provideCartBadgeServiceCache(
        context: Context,
        cacheInfoProvider: CacheService.CacheInfoProvider,
        cacheProvider: CacheProvider
    ): CartBadgeServiceCache {
        return CartBadgeServiceCache(
            cacheInfoProvider,
            CachePreferences(context, CACHE_GROUP),
            CacheManager(cacheProvider, CACHE_GROUP, true, true)
        )
    }
}
