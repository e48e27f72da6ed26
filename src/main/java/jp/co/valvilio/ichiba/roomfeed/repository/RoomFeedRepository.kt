/*
 * Repository contract for room feeds: fetch a feed by tag and param, optionally forcing a refresh,
 * and report the feed's cache state.
 */
package jp.co.valvilio.ichiba.roomfeed.repository

import com.valvilio.ecma.openapi.ichiba.models.RoomFeedResponse

import io.reactivex.Single

import jp.co.valvilio.ichiba.bff.room.RoomFeedParam
import jp.co.valvilio.ichiba.common.cache.CacheState

interface RoomFeedRepository {

    fun getRoomFeed(tag: String, param: RoomFeedParam, forceRefresh: Boolean): Single<RoomFeedResponse>

    fun isCacheValid(tag: String, param: RoomFeedParam): Single<CacheState>

}
