/*
 * Declares suspending feed operations: loading the feed screen for an optional user id, and
 * marking or unmarking a feed item as not interested, which return nothing.
 */
package jp.co.valvilio.ichiba.framework.api.repository.feed

import jp.co.valvilio.ichiba.framework.api.bff.feed.feedscreen.FeedScreenParam
import jp.co.valvilio.ichiba.framework.api.bff.feed.feedscreen.FeedScreenResponse

interface FeedRepository {

    suspend fun markFeedAsNotInterested(
        userId: String?,
        feedId: String
    )

    suspend fun undoFeedAsNotInterested(
        userId: String?,
        feedId: String
    )

    suspend fun getFeed(
        userId: String?,
        feedScreenParam: FeedScreenParam
    ): FeedScreenResponse
}
