/*
 * Builds the purchase history data stack for the application-wide Hilt component. The repository
 * combines three sources: a local service built from the application context, a network service
 * that takes BffApi and SessionManager, and a cache service whose preferences and cache manager
 * are both tied to one cache group name. Hilt resolves these providers by their parameter and
 * return types, so their order in the file does not matter.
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
import jp.co.valvilio.ichiba.framework.api.repository.purchasehistory.PurchaseHistoryRepository
import jp.co.valvilio.ichiba.framework.api.repository.purchasehistory.PurchaseHistoryRepositoryImpl
import jp.co.valvilio.ichiba.framework.api.service.purchasehistory.PurchaseHistoryServiceCache
import jp.co.valvilio.ichiba.framework.api.service.purchasehistory.PurchaseHistoryServiceLocal
import jp.co.valvilio.ichiba.framework.api.service.purchasehistory.PurchaseHistoryServiceLocalImpl
import jp.co.valvilio.ichiba.framework.api.service.purchasehistory.PurchaseHistoryServiceNetwork
import jp.co.valvilio.ichiba.framework.authentication.SessionManager
import jp.co.valvilio.lib.cache.CacheManager
import jp.co.valvilio.lib.cache.CachePreferences
import jp.co.valvilio.lib.cache.CacheProvider
import jp.co.valvilio.lib.cache.CacheService

@Module
@InstallIn(SingletonComponent::class)
object PurchaseHistoryApiModule {

    /**
     * Group name passed to both CachePreferences and CacheManager below; using one constant keeps
     * the two from naming different groups.
     */
    private const val CACHE_GROUP = "PurchaseHistory"

    @Singleton
    @Provides
    fun providePurchaseHistoryRepository(
        localService: PurchaseHistoryServiceLocal,
        networkService: PurchaseHistoryServiceNetwork,
        cacheService: PurchaseHistoryServiceCache
    ): PurchaseHistoryRepository = PurchaseHistoryRepositoryImpl(
        localService = localService,
        networkService = networkService,
        cacheService = cacheService
    )

    /**
     * Creates its own CachePreferences and CacheManager here instead of injecting them, with both
     * memory and disk caching enabled; singleton scope means only one pair is built per component.
     */
    @Singleton
    @Provides
    fun providePurchaseHistoryServiceCache(
        @ApplicationContext context: Context,
        cacheInfoProvider: CacheService.CacheInfoProvider,
        cacheProvider: CacheProvider
    ): PurchaseHistoryServiceCache = PurchaseHistoryServiceCache(
        cacheInfoProvider = cacheInfoProvider,
        cachePreferences = CachePreferences(
            context = context,
            cacheGroup = CACHE_GROUP
        ),
        cacheManager = CacheManager(
            cacheProvider = cacheProvider,
            cacheGroupName = CACHE_GROUP,
            isEnableMemoryCache = true,
            isEnableDiskCache = true
        )
    )

    @Singleton
    @Provides
    fun providePurchaseHistoryServiceLocal(
        @ApplicationContext context: Context,
    ): PurchaseHistoryServiceLocal = PurchaseHistoryServiceLocalImpl(
        context = context,
    )

    /**
     * Unscoped, unlike the other providers here: each injection point gets a new
     * PurchaseHistoryServiceNetwork, though the singleton repository keeps the one it received
     * when first created.
     */
    @Provides
    fun providePurchaseHistoryServiceNetwork(
        bffApi: BffApi,
        sessionManager: SessionManager
    ): PurchaseHistoryServiceNetwork = PurchaseHistoryServiceNetwork(
        bffApi = bffApi,
        sessionManager = sessionManager
    )
}
