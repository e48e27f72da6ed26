/*
 * Fetches the feed screen from the backend API: the param becomes a request object, which is
 * logged and then sent, all inside inIO.
 */
package jp.co.valvilio.ichiba.framework.api.service.feed

import jp.co.valvilio.ichiba.framework.api.bff.BffApi
import jp.co.valvilio.ichiba.framework.api.bff.feed.feedscreen.FeedScreenParam
import jp.co.valvilio.ichiba.framework.api.bff.feed.feedscreen.FeedScreenRequest
import jp.co.valvilio.ichiba.framework.api.bff.feed.feedscreen.FeedScreenResponse
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.lib.network.retrofit.bodyElseException
import jp.co.valvilio.lib.network.retrofit.executeWithLog

class FeedServiceNetwork(
    private val api: BffApi
) : FeedService {

    override suspend fun getFeed(feedScreenParam: FeedScreenParam) = inIO {
        val request = FeedScreenRequest(feedScreenParam).createRequest()
        // The request's text form goes to the release log before the call, so it is logged even
        // when the call then fails.
        Logger.releaseLogMessage(request.toString())

        // Returns the parsed FeedScreenResponse body, or throws through bodyElseException.
        api.getFeed(request).executeWithLog().bodyElseException<FeedScreenResponse>()
    }
}
