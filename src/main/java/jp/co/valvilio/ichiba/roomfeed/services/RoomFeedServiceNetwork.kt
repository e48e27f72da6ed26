/*
 * Network room feed source that builds a request from param and returns the Single from the BffApi
 * call.
 */
package jp.co.valvilio.ichiba.roomfeed.services

import com.valvilio.ecma.openapi.ichiba.models.RoomFeedResponse

import io.reactivex.Single

import jp.co.valvilio.ichiba.bff.BffApi
import jp.co.valvilio.ichiba.bff.room.RoomFeedParam
import jp.co.valvilio.ichiba.bff.room.RoomFeedRequest

class RoomFeedServiceNetwork(private val bffApi: BffApi) : RoomFeedService {

    /**
     * tag and ttl are unused here, and only param shapes the request.
     */
    override fun getRoomFeed(
        tag: String,
        ttl: Long,
        param: RoomFeedParam
    ): Single<RoomFeedResponse> =
        bffApi.getRoomFeed(RoomFeedRequest(param).createRequest())

}
