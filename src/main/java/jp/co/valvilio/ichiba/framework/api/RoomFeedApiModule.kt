/*
 * Wires the room feed data path: a network service on BffApi and a cache service whose preferences
 * and manager share one group name, both combined by provideRoomFeedRepository. The cache service
 * takes its info provider and cache provider from the caller.
 */
package jp.co.valvilio.ichiba.framework.api

import android.content.Context
import jp.co.valvilio.ichiba.framework.api.bff.BffApi
import jp.co.valvilio.ichiba.framework.api.repository.roomfeed.RoomFeedRepository
import jp.co.valvilio.ichiba.framework.api.repository.roomfeed.RoomFeedRepositoryImpl
import jp.co.valvilio.ichiba.framework.api.service.roomfeed.RoomFeedServiceCache
import jp.co.valvilio.ichiba.framework.api.service.roomfeed.RoomFeedServiceNetwork
import jp.co.valvilio.lib.cache.CacheManager
import jp.co.valvilio.lib.cache.CachePreferences
import jp.co.valvilio.lib.cache.CacheProvider
import jp.co.valvilio.lib.cache.CacheService

object RoomFeedApiModule {
    /**
     * Same group name for the preferences and the manager; it keeps room feed cache entries under
     * their own group.
     */
    private const val CACHE_GROUP = "RoomFeed"

    fun provideRoomFeedRepository(networkService: RoomFeedServiceNetwork, cacheService: RoomFeedServiceCache): RoomFeedRepository {
        return RoomFeedRepositoryImpl(networkService, cacheService)
    }

    fun provideRoomFeedServiceCache(
        context: Context,
        cacheInfoProvider: CacheService.CacheInfoProvider,
        cacheProvider: CacheProvider,
    ): RoomFeedServiceCache {
        return RoomFeedServiceCache(
            cacheInfoProvider,
            CachePreferences(context, CACHE_GROUP),
            CacheManager(cacheProvider, CACHE_GROUP, true, true),
        )
    }

    fun provideRoomFeedServiceNetwork(bffApi: BffApi): RoomFeedServiceNetwork =
        RoomFeedServiceNetwork(bffApi)
}
