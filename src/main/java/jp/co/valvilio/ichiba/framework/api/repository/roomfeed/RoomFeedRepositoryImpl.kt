/*
 * Loads room feeds through a helper that holds both a network service and a cache service, and
 * reports how fresh the cache is. getRoomFeed turns forceRefresh into a cache strategy, fetches
 * with the shared TTL and writes back to the cache only complete responses. isCacheValid asks only
 * on the cache strategy and treats any failure as Invalid. Both run inside inIO and share
 * cacheService, which serves as a helper source and as the direct target of group invalidation.
 */
package jp.co.valvilio.ichiba.framework.api.repository.roomfeed

import jp.co.valvilio.ichiba.framework.api.bff.roomfeed.RoomFeedParam
import jp.co.valvilio.ichiba.framework.api.bff.roomfeed.RoomFeedResponse
import jp.co.valvilio.ichiba.framework.api.common.ApiConst
import jp.co.valvilio.ichiba.framework.api.service.roomfeed.RoomFeedService
import jp.co.valvilio.ichiba.framework.api.service.roomfeed.RoomFeedServiceCache
import jp.co.valvilio.ichiba.framework.api.service.roomfeed.RoomFeedServiceNetwork
import jp.co.valvilio.lib.architecture.repository.CacheStrategy
import jp.co.valvilio.lib.architecture.repository.DataSource
import jp.co.valvilio.lib.architecture.repository.RepositoryHelper
import jp.co.valvilio.lib.architecture.repository.repositoryHelperOf
import jp.co.valvilio.lib.cache.CacheState
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.extensions.hasElement

class RoomFeedRepositoryImpl(
    networkService: RoomFeedServiceNetwork,
    private val cacheService: RoomFeedServiceCache
) : RoomFeedRepository {
    private val roomFeedServiceHelper: RepositoryHelper<RoomFeedService> = repositoryHelperOf(
        DataSource.Network to networkService,
        DataSource.Cache to cacheService
    )

    override suspend fun getRoomFeed(tag: String, param: RoomFeedParam, forceRefresh: Boolean): RoomFeedResponse = inIO {
        // A true forceRefresh selects NetworkReplaceCache, and false leaves the choice to
        // Standard.
        val cacheStrategy = if (forceRefresh) CacheStrategy.NetworkReplaceCache else CacheStrategy.Standard
        roomFeedServiceHelper.execute(
            cacheStrategy,
            {
                it.getRoomFeed(tag, ApiConst.roomFeedTTL, param)
            },
            { source, data ->
                // Only cache responses that carry items and a header
                if (source is RoomFeedServiceCache) {
                    // A response with a null or empty item list, or a null header, is still
                    // returned but is not stored.
                    if (data?.contents?.items.hasElement() && data?.header != null) {
                        source.put(tag, param, data)
                    }
                }
            }
        )!!
    }

    override suspend fun isCacheValid(tag: String, param: RoomFeedParam): CacheState = inIO {
        // Any exception, including the NullPointerException from the !! on a null helper result,
        // yields Invalid.
        val cacheState = runCatching {
            roomFeedServiceHelper.execute(
                CacheStrategy.Cache,
                {
                    // A source other than the cache service has no stored entry to check, so it
                    // reports NotExist.
                    if (it !is RoomFeedServiceCache) CacheState.NotExist
                    else it.isCacheValid(tag, ApiConst.roomFeedTTL, param)
                },
                { _, _ -> }
            )!!
        }.getOrDefault(CacheState.Invalid)
        // Only an Invalid state clears the cache group for this param before the state is
        // returned; NotExist and every other state leave the cache untouched.
        if (cacheState == CacheState.Invalid) cacheService.invalidateGroup(param)
        cacheState
    }
}
