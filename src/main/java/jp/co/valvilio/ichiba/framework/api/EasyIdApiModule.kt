/*
 * Builds the EasyId repository from two services: a network service over the RAE API and a cache
 * service. The cache service gets both its preferences and its cache manager created under one
 * group name. The services must exist before provideEasyIdRepository is called, since it only
 * combines them.
 */
package jp.co.valvilio.ichiba.framework.api

import android.content.Context
import jp.co.valvilio.ichiba.framework.api.rae.RaeApi
import jp.co.valvilio.ichiba.framework.api.repository.easyid.EasyIdRepository
import jp.co.valvilio.ichiba.framework.api.repository.easyid.EasyIdRepositoryImpl
import jp.co.valvilio.ichiba.framework.api.service.easyid.EasyIdServiceCache
import jp.co.valvilio.ichiba.framework.api.service.easyid.EasyIdServiceNetwork
import jp.co.valvilio.lib.cache.CacheManager
import jp.co.valvilio.lib.cache.CachePreferences
import jp.co.valvilio.lib.cache.CacheProvider
import jp.co.valvilio.lib.cache.CacheService

@Deprecated(message = "This should be removed when we do not use this RAE API any more")
object EasyIdApiModule {
    /**
     * The one group name given to both CachePreferences and CacheManager; changing it changes the
     * group for both at once.
     */
    private const val CACHE_GROUP = "EasyId"

    fun provideEasyIdRepository(networkService: EasyIdServiceNetwork, cacheService: EasyIdServiceCache): EasyIdRepository {
        return EasyIdRepositoryImpl(networkService, cacheService)
    }

    fun provideEasyIdServiceCache(
        context: Context,
        cacheInfoProvider: CacheService.CacheInfoProvider,
        cacheProvider: CacheProvider,
    ): EasyIdServiceCache {
        return EasyIdServiceCache(
            cacheInfoProvider,
            CachePreferences(context, CACHE_GROUP),
            CacheManager(cacheProvider, CACHE_GROUP, true, true),
        )
    }

    fun provideEasyIdServiceNetwork(raeApi: RaeApi): EasyIdServiceNetwork {
        return EasyIdServiceNetwork(raeApi)
    }
}
