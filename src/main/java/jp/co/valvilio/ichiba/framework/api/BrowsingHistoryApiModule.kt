/*
 * Wires the browsing history data stack: a Context-backed local service, a network service over
 * BffApi, and a cache service over the shared cache parts. All three go into
 * provideBrowsingHistoryRepository, so they have to be created first. The cache service also needs
 * a CacheInfoProvider and a CacheProvider from outside this object. Each function returns a new
 * object per call, so the caller chooses what to share.
 */
package jp.co.valvilio.ichiba.framework.api

import android.content.Context
import jp.co.valvilio.ichiba.framework.api.bff.BffApi
import jp.co.valvilio.ichiba.framework.api.repository.browsinghistory.BrowsingHistoryRepository
import jp.co.valvilio.ichiba.framework.api.repository.browsinghistory.BrowsingHistoryRepositoryImpl
import jp.co.valvilio.ichiba.framework.api.service.browsinghistory.BrowsingHistoryMainServiceLocal
import jp.co.valvilio.ichiba.framework.api.service.browsinghistory.BrowsingHistoryServiceCache
import jp.co.valvilio.ichiba.framework.api.service.browsinghistory.BrowsingHistoryServiceNetwork
import jp.co.valvilio.lib.cache.CacheManager
import jp.co.valvilio.lib.cache.CachePreferences
import jp.co.valvilio.lib.cache.CacheProvider
import jp.co.valvilio.lib.cache.CacheService

object BrowsingHistoryApiModule {

    /**
     * Names the group for both CachePreferences and CacheManager, so the two always use the same
     * group string.
     */
    private const val CACHE_GROUP = "BrowsingHistory"

    fun provideBrowsingHistoryRepository(
        mainLocalService: BrowsingHistoryMainServiceLocal,
        networkService: BrowsingHistoryServiceNetwork,
        cacheService: BrowsingHistoryServiceCache
    ): BrowsingHistoryRepository =
        BrowsingHistoryRepositoryImpl(mainLocalService, networkService, cacheService)

    fun provideBrowsingHistoryServiceNetwork(bffApi: BffApi): BrowsingHistoryServiceNetwork =
        BrowsingHistoryServiceNetwork(bffApi)

    fun provideBrowsingHistoryMainServiceLocal(context: Context): BrowsingHistoryMainServiceLocal =
        BrowsingHistoryMainServiceLocal(context)

    /**
     * Each call builds fresh CachePreferences and CacheManager objects around the CacheProvider it
     * is passed, which may be shared with other groups.
     */
    fun provideBrowsingHistoryServiceCache(
        context: Context,
        cacheInfoProvider: CacheService.CacheInfoProvider,
        cacheProvider: CacheProvider
    ): BrowsingHistoryServiceCache = BrowsingHistoryServiceCache(
        cacheInfoProvider,
        CachePreferences(context, CACHE_GROUP),
        CacheManager(cacheProvider, CACHE_GROUP, true, true)
    )
}
