/*
 * Assembles genre data access from a network service over BffApi and a cache service, then joins
 * both in GenreRepositoryImpl, so both services must be built first. The cache service gets a
 * CachePreferences and a CacheManager that both use the CACHE_GROUP name.
 */
package jp.co.valvilio.ichiba.framework.api

import android.content.Context

import jp.co.valvilio.ichiba.framework.api.bff.BffApi
import jp.co.valvilio.ichiba.framework.api.repository.genre.GenreRepository
import jp.co.valvilio.ichiba.framework.api.repository.genre.GenreRepositoryImpl
import jp.co.valvilio.ichiba.framework.api.service.genre.GenreServiceCache
import jp.co.valvilio.ichiba.framework.api.service.genre.GenreServiceNetwork
import jp.co.valvilio.lib.cache.CacheManager
import jp.co.valvilio.lib.cache.CachePreferences
import jp.co.valvilio.lib.cache.CacheProvider
import jp.co.valvilio.lib.cache.CacheService

public object GenreApiModule {

    /**
     * Passed to both CachePreferences and CacheManager, so each is created under one shared group
     * name.
     */
    private const val CACHE_GROUP = "Genre"

    public fun provideGenreRepository(
        networkService: GenreServiceNetwork,
        cacheService: GenreServiceCache
    ): GenreRepository {
        return GenreRepositoryImpl(networkService, cacheService)
    }

    public fun provideGenreServiceCache(
        context: Context,
        cacheInfoProvider: CacheService.CacheInfoProvider,
        cacheProvider: CacheProvider,
    ): GenreServiceCache {
        return GenreServiceCache(
            cacheInfoProvider,
            CachePreferences(context, CACHE_GROUP),
            CacheManager(cacheProvider, CACHE_GROUP, true, true)
        )
    }

    public fun provideGenreServiceNetwork(bffApi: BffApi): GenreServiceNetwork {
        return GenreServiceNetwork(bffApi)
    }

}
