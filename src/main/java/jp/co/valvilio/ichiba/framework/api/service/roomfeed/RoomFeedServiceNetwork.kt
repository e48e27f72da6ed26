/*
 * Requests the room feed from the BFF API. It wraps the param in a request, executes the call with
 * logging inside inIO, and takes the body through bodyElseException.
 */
package jp.co.valvilio.ichiba.framework.api.service.roomfeed

import jp.co.valvilio.ichiba.framework.api.bff.BffApi
import jp.co.valvilio.ichiba.framework.api.bff.roomfeed.RoomFeedParam
import jp.co.valvilio.ichiba.framework.api.bff.roomfeed.RoomFeedRequest
import jp.co.valvilio.ichiba.framework.api.bff.roomfeed.RoomFeedResponse
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.network.retrofit.bodyElseException
import jp.co.valvilio.lib.network.retrofit.executeWithLog

class RoomFeedServiceNetwork(private val bffApi: BffApi) : RoomFeedService {
    /**
     * The non-null return type narrows the interface's nullable one, and tag and ttl do not affect
     * the request.
     */
    override suspend fun getRoomFeed(
        tag: String?,
        ttl: Long,
        param: RoomFeedParam
    ): RoomFeedResponse {
        return inIO {
            val response = bffApi.getRoomFeed(
                RoomFeedRequest(param).createRequest()
            ).executeWithLog()
            response.bodyElseException()
        }
    }
}
