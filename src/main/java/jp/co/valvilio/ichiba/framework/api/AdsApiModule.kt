/*
 * Factory methods for the ads repository, which combines a network service and a cache service.
 * The network service gets a Context together with both WebApi and RaeApi. The cache service keeps
 * memory and disk caching under one group name.
 */
package jp.co.valvilio.ichiba.framework.api

import android.content.Context
import jp.co.valvilio.ichiba.framework.api.rae.RaeApi
import jp.co.valvilio.ichiba.framework.api.repository.ads.AdsRepository
import jp.co.valvilio.ichiba.framework.api.repository.ads.AdsRepositoryImpl
import jp.co.valvilio.ichiba.framework.api.service.ads.AdsServiceCache
import jp.co.valvilio.ichiba.framework.api.service.ads.AdsServiceNetwork
import jp.co.valvilio.ichiba.framework.api.www.WebApi
import jp.co.valvilio.lib.cache.CacheManager
import jp.co.valvilio.lib.cache.CachePreferences
import jp.co.valvilio.lib.cache.CacheProvider
import jp.co.valvilio.lib.cache.CacheService

object AdsApiModule {
    /**
     * Shared by CachePreferences and CacheManager below, so both address the same cache group.
     */
    private const val CACHE_GROUP = "Ads"

    fun provideAdsRepository(
        networkService: AdsServiceNetwork,
        cacheService: AdsServiceCache,
    ): AdsRepository {
        return AdsRepositoryImpl(
            networkService = networkService,
            cacheService = cacheService,
        )
    }

    /**
     * Unlike the A/B test cache, the cache info provider is passed in rather than built here. That
     * makes whichever CacheService.CacheInfoProvider the caller supplies decide that part of the
     * caching.
     */
    fun provideAdsServiceCache(
        context: Context,
        cacheInfoProvider: CacheService.CacheInfoProvider,
        cacheProvider: CacheProvider,
    ): AdsServiceCache {
        return AdsServiceCache(
            cacheInfoProvider = cacheInfoProvider,
            cachePreferences = CachePreferences(context, CACHE_GROUP),
            cacheManager = CacheManager(
                cacheProvider = cacheProvider,
                cacheGroupName = CACHE_GROUP,
                isEnableMemoryCache = true,
                isEnableDiskCache = true,
            ),
        )
    }

    fun provideAdsServiceNetwork(
        context: Context,
        webApi: WebApi,
        raeApi: RaeApi,
    ): AdsServiceNetwork {
        return AdsServiceNetwork(
            context = context,
            webApi = webApi,
            raeApi = raeApi,
        )
    }
}
