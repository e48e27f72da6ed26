/*
 * Common contract for room feed sources, returning the feed for a tag, TTL and param.
 */
package jp.co.valvilio.ichiba.roomfeed.services

import com.valvilio.ecma.openapi.ichiba.models.RoomFeedResponse

import io.reactivex.Single

import jp.co.valvilio.ichiba.bff.room.RoomFeedParam

interface RoomFeedService {

    fun getRoomFeed(tag: String, ttl: Long, param: RoomFeedParam): Single<RoomFeedResponse>

}
