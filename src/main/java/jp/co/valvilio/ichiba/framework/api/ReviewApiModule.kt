/*
 * Provides the review repository for the singleton component, joining a main local service built
 * from the application context, a network service over BffApi, and a cache service with its own
 * CachePreferences and CacheManager under one group name. The local, cache and repository
 * providers are singletons, while the network provider is unscoped.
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
import jp.co.valvilio.ichiba.framework.api.repository.review.ReviewRepository
import jp.co.valvilio.ichiba.framework.api.repository.review.ReviewRepositoryImpl
import jp.co.valvilio.ichiba.framework.api.service.review.ReviewMainServiceLocal
import jp.co.valvilio.ichiba.framework.api.service.review.ReviewServiceCache
import jp.co.valvilio.ichiba.framework.api.service.review.ReviewServiceNetwork
import jp.co.valvilio.lib.cache.CacheManager
import jp.co.valvilio.lib.cache.CachePreferences
import jp.co.valvilio.lib.cache.CacheProvider
import jp.co.valvilio.lib.cache.CacheService

@Module
@InstallIn(SingletonComponent::class)
object ReviewApiModule {

    /**
     * Shared by CachePreferences and CacheManager so both work in the same cache group.
     */
    private const val CACHE_GROUP = "Review"

    @Provides
    @Singleton
    fun provideReviewMainServiceLocal(
        @ApplicationContext context: Context
    ): ReviewMainServiceLocal = ReviewMainServiceLocal(
        context = context,
    )

    @Singleton
    @Provides
    fun provideReviewRepository(
        mainLocalService: ReviewMainServiceLocal,
        networkService: ReviewServiceNetwork,
        cacheService: ReviewServiceCache,
    ): ReviewRepository = ReviewRepositoryImpl(
        mainLocalService = mainLocalService,
        networkService = networkService,
        cacheService = cacheService
    )

    /**
     * Memory and disk caching are both enabled; the preferences and manager are created here,
     * once, because the provider is singleton-scoped.
     */
    @Provides
    @Singleton
    fun provideReviewServiceCache(
        @ApplicationContext context: Context,
        cacheInfoProvider: CacheService.CacheInfoProvider,
        cacheProvider: CacheProvider
    ): ReviewServiceCache = ReviewServiceCache(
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
     * No scope annotation, so each request creates a new ReviewServiceNetwork; the singleton
     * repository keeps the one it received first.
     */
    @Provides
    fun provideReviewServiceNetwork(bffApi: BffApi): ReviewServiceNetwork =
        ReviewServiceNetwork(bffApi = bffApi)
}
