/*
 * Assembles the ranking repository for the app-wide component from four sources: a main local
 * service and a local service, both built from the application context, a network service over
 * BffApi, and a cache service whose preferences and CacheManager share one group name. All
 * providers here are singletons, so the repository and any other injector see the same service
 * instances.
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
import jp.co.valvilio.ichiba.framework.api.repository.ranking.RankingRepository
import jp.co.valvilio.ichiba.framework.api.repository.ranking.RankingRepositoryImpl
import jp.co.valvilio.ichiba.framework.api.service.ranking.RankingMainServiceLocal
import jp.co.valvilio.ichiba.framework.api.service.ranking.RankingServiceCache
import jp.co.valvilio.ichiba.framework.api.service.ranking.RankingServiceLocal
import jp.co.valvilio.ichiba.framework.api.service.ranking.RankingServiceNetwork
import jp.co.valvilio.lib.cache.CacheManager
import jp.co.valvilio.lib.cache.CachePreferences
import jp.co.valvilio.lib.cache.CacheProvider
import jp.co.valvilio.lib.cache.CacheService
import kotlinx.serialization.ExperimentalSerializationApi

@Module
@InstallIn(SingletonComponent::class)
object RankingApiModule {

    /**
     * Group name given to both CachePreferences and CacheManager in the cache service provider.
     */
    private const val CACHE_GROUP = "Ranking"

    @Provides
    @Singleton
    fun provideRankingMainServiceLocal(
        @ApplicationContext context: Context,
    ): RankingMainServiceLocal = RankingMainServiceLocal(
        context = context,
    )

    @ExperimentalSerializationApi
    @Singleton
    @Provides
    fun provideRankingRepository(
        mainLocalService: RankingMainServiceLocal,
        networkService: RankingServiceNetwork,
        cacheService: RankingServiceCache,
        localService: RankingServiceLocal,
    ): RankingRepository = RankingRepositoryImpl(
        mainLocalService = mainLocalService,
        networkService = networkService,
        cacheService = cacheService,
        localService = localService
    )

    /**
     * Creates CachePreferences and a CacheManager, each keyed by CACHE_GROUP, with memory and disk
     * caching both on; singleton scope keeps it to one pair per component.
     */
    @Provides
    @Singleton
    fun provideRankingServiceCache(
        @ApplicationContext context: Context,
        cacheInfoProvider: CacheService.CacheInfoProvider,
        cacheProvider: CacheProvider
    ): RankingServiceCache = RankingServiceCache(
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
     * RankingServiceLocal and RankingMainServiceLocal are separate singletons, both built only
     * from the application context.
     */
    @Singleton
    @Provides
    fun provideRankingServiceLocal(@ApplicationContext context: Context): RankingServiceLocal =
        RankingServiceLocal(context)

    @Singleton
    @Provides
    fun provideRankingServiceNetwork(bffApi: BffApi): RankingServiceNetwork =
        RankingServiceNetwork(bffApi = bffApi)
}
