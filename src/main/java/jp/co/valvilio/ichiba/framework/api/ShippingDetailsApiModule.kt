/*
 * Builds the shipping details repository for the singleton component from a network service over
 * BffApi and a cache service. The cache service gets CachePreferences and a CacheManager created
 * inside its provider, both under one group name with memory and disk caching on. No local service
 * takes part in this chain.
 */
package jp.co.valvilio.ichiba.framework.api

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import jp.co.valvilio.ichiba.framework.api.bff.BffApi
import jp.co.valvilio.ichiba.framework.api.repository.shippingdetails.ShippingDetailsRepository
import jp.co.valvilio.ichiba.framework.api.repository.shippingdetails.ShippingDetailsRepositoryImpl
import jp.co.valvilio.ichiba.framework.api.service.shippingdetails.ShippingDetailsServiceCache
import jp.co.valvilio.ichiba.framework.api.service.shippingdetails.ShippingDetailsServiceNetwork
import jp.co.valvilio.lib.cache.CacheManager
import jp.co.valvilio.lib.cache.CachePreferences
import jp.co.valvilio.lib.cache.CacheProvider
import jp.co.valvilio.lib.cache.CacheService

@Module
@InstallIn(SingletonComponent::class)
object ShippingDetailsApiModule {

    /**
     * Group name shared by the cache preferences and the cache manager.
     */
    private const val CACHE_GROUP = "ShippingDetails"

    /**
     * The provider name uses the singular ShippingDetail; Hilt matches providers by return type,
     * so the name does not affect injection.
     */
    @Singleton
    @Provides
    fun provideShippingDetailRepository(
        networkService: ShippingDetailsServiceNetwork,
        cacheService: ShippingDetailsServiceCache,
    ): ShippingDetailsRepository = ShippingDetailsRepositoryImpl(
        networkService = networkService,
        cacheService = cacheService
    )

    @Provides
    @Singleton
    fun provideShippingDetailsServiceCache(
        @ApplicationContext context: Context,
        cacheInfoProvider: CacheService.CacheInfoProvider,
        cacheProvider: CacheProvider
    ): ShippingDetailsServiceCache = ShippingDetailsServiceCache(
        cacheInfoProvider = cacheInfoProvider,
        cachePreferences = CachePreferences(context = context, cacheGroup = CACHE_GROUP),
        cacheManager = CacheManager(
            cacheProvider = cacheProvider,
            cacheGroupName = CACHE_GROUP,
            isEnableMemoryCache = true,
            isEnableDiskCache = true
        )
    )

    /**
     * Unscoped, so each request gets a new network service; the singleton repository keeps the
     * instance it was built with.
     */
    @Provides
    fun provideShippingDetailsServiceNetwork(
        bffApi: BffApi
    ): ShippingDetailsServiceNetwork = ShippingDetailsServiceNetwork(bffApi = bffApi)
}
