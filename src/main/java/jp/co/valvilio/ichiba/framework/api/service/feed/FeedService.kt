/*
 * Declares a suspending fetch of the feed screen from its parameter, returning a non-null
 * response.
 */
package jp.co.valvilio.ichiba.framework.api.service.feed

import jp.co.valvilio.ichiba.framework.api.bff.feed.feedscreen.FeedScreenParam
import jp.co.valvilio.ichiba.framework.api.bff.feed.feedscreen.FeedScreenResponse

interface FeedService {
    suspend fun getFeed(feedScreenParam: FeedScreenParam): FeedScreenResponse
}
