/*
 * Declares a suspending room-feed fetch by tag, ttl and param that may return null.
 */
package jp.co.valvilio.ichiba.framework.api.service.roomfeed

import jp.co.valvilio.ichiba.framework.api.bff.roomfeed.RoomFeedParam
import jp.co.valvilio.ichiba.framework.api.bff.roomfeed.RoomFeedResponse

interface RoomFeedService {
    suspend fun getRoomFeed(
        tag: String?,
        ttl: Long,
        param: RoomFeedParam
    ): RoomFeedResponse?
}
