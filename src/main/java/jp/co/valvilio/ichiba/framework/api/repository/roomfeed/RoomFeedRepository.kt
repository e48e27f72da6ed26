/*
 * Declares how callers load a room feed by tag and parameters, optionally forcing a refresh, and
 * how they ask whether a cached copy is still usable.
 */
package jp.co.valvilio.ichiba.framework.api.repository.roomfeed

import jp.co.valvilio.ichiba.framework.api.bff.roomfeed.RoomFeedParam
import jp.co.valvilio.ichiba.framework.api.bff.roomfeed.RoomFeedResponse
import jp.co.valvilio.lib.cache.CacheState

interface RoomFeedRepository {
    suspend fun getRoomFeed(
        tag: String,
        param: RoomFeedParam,
        forceRefresh: Boolean
    ): RoomFeedResponse

    suspend fun isCacheValid(tag: String, param: RoomFeedParam): CacheState
}
