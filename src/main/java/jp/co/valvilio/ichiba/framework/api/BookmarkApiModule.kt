/*
 * Wires the bookmark data stack: a local service backed by the Android Context, a network service
 * over BffApi, and a cache service over the shared cache parts. All three feed
 * provideBookmarkRepository, so they must be built first. Every function returns a fresh object
 * per call, so sharing a single instance is the caller's job.
 */
package jp.co.valvilio.ichiba.framework.api

import android.content.Context
import jp.co.valvilio.ichiba.framework.api.bff.BffApi
import jp.co.valvilio.ichiba.framework.api.repository.bookmark.BookmarkRepository
import jp.co.valvilio.ichiba.framework.api.repository.bookmark.BookmarkRepositoryImpl
import jp.co.valvilio.ichiba.framework.api.service.bookmark.BookmarkMainServiceLocal
import jp.co.valvilio.ichiba.framework.api.service.bookmark.BookmarkServiceCache
import jp.co.valvilio.ichiba.framework.api.service.bookmark.BookmarkServiceNetwork
import jp.co.valvilio.lib.cache.CacheManager
import jp.co.valvilio.lib.cache.CachePreferences
import jp.co.valvilio.lib.cache.CacheProvider
import jp.co.valvilio.lib.cache.CacheService

/**
 * Modules required for Bookmark feature
 */
object BookmarkApiModule {

    /**
     * The same value names both the CachePreferences and the CacheManager group, so a change here
     * moves both together.
     */
    private const val CACHE_GROUP = "Bookmark"

    fun provideBookmarkRepository(
        mainLocalService: BookmarkMainServiceLocal,
        networkService: BookmarkServiceNetwork,
        cacheService: BookmarkServiceCache
    ): BookmarkRepository =
        BookmarkRepositoryImpl(mainLocalService, networkService, cacheService)

    fun provideBookmarkServiceNetwork(bffApi: BffApi): BookmarkServiceNetwork =
        BookmarkServiceNetwork(bffApi)

    fun provideBookmarkMainServiceLocal(context: Context): BookmarkMainServiceLocal =
        BookmarkMainServiceLocal(context)

    /**
     * Builds a new CachePreferences and CacheManager on each call but reuses the CacheProvider it
     * is given, so separate groups can share one provider.
     */
    fun provideBookmarkServiceCache(
        context: Context,
        cacheInfoProvider: CacheService.CacheInfoProvider,
        cacheProvider: CacheProvider
    ): BookmarkServiceCache = BookmarkServiceCache(
        cacheInfoProvider,
        CachePreferences(context, CACHE_GROUP),
        CacheManager(cacheProvider, CACHE_GROUP, true, true)
    )
}
