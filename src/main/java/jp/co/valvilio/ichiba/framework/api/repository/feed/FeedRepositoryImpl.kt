/*
 * Fetches the feed screen over the network and removes the items the user has marked as not
 * interested, using the not-interested cache service to supply the hidden ids. getFeed runs the
 * service call through a repository helper set to network only, then rebuilds the nested response
 * around a filtered item list. Mark and undo calls go straight to the cache service. A null user
 * id becomes an empty string in every cache call, so reads and writes use the same key.
 */
package jp.co.valvilio.ichiba.framework.api.repository.feed

import jp.co.valvilio.ichiba.framework.api.bff.feed.common.model.FeedDataItem
import jp.co.valvilio.ichiba.framework.api.bff.feed.feedscreen.FeedScreenParam
import jp.co.valvilio.ichiba.framework.api.bff.feed.feedscreen.FeedScreenResponse
import jp.co.valvilio.ichiba.framework.api.service.feed.FeedService
import jp.co.valvilio.ichiba.framework.api.service.feed.NotInterestedFeedCacheService
import jp.co.valvilio.lib.architecture.repository.CacheStrategy
import jp.co.valvilio.lib.architecture.repository.DataSource
import jp.co.valvilio.lib.architecture.repository.RepositoryHelper
import jp.co.valvilio.lib.architecture.repository.repositoryHelperOf
import jp.co.valvilio.lib.coroutine.inIO
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.first

class FeedRepositoryImpl(
    val notInterestedFeedCacheService: NotInterestedFeedCacheService,
    feedServiceNetwork: FeedService
) : FeedRepository {

    companion object {
        /**
         * Caps the wait for the cached not-interested ids. After this time the item list is
         * returned unfiltered.
         */
        private const val FETCH_TIMEOUT_MS = 1000L
    }

    private val feedServiceHelper: RepositoryHelper<FeedService> = repositoryHelperOf(
        DataSource.Network to feedServiceNetwork,
    )

    /**
     * Gets all of the NotInterest FeedId's associated with the user,
     * then filters the list to remove those Feed items from the response
     * if they exist
     * @param userId
     * @param feedItemsInResponse
     * @return filtered List of FeedDataItem objects
     */
    private suspend fun filterOutNotInterestedFeeds(
        userId: String,
        feedItemsInResponse: List<FeedDataItem>,
    ) = inIO {
        // Both outcomes give null here: withTimeoutOrNull returns null after 1000 ms, and
        // runCatching turns any exception from the cache into null. Null then leads to the
        // unfiltered branch.
        val notInterestedFeedIds = runCatching {
            withTimeoutOrNull(FETCH_TIMEOUT_MS) {
                // first() takes only the current emission of the flow and then stops collecting.
                notInterestedFeedCacheService.getAllNotInterestedFeedIds(userId).first()
            }
        }.getOrNull()

        if (notInterestedFeedIds.isNullOrEmpty()) {
            feedItemsInResponse
        } else {
            // Keeps the original order. For example, items a, b, c with hidden ids {b} give a, c.
            feedItemsInResponse.filterNot { it.id in notInterestedFeedIds }
        }
    }


    override suspend fun getFeed(userId: String?, feedScreenParam: FeedScreenParam) = inIO {
        // The last lambda ignores both of its arguments, and the helper's result is asserted
        // non-null.
        feedServiceHelper.execute(CacheStrategy.Network, { feedService: FeedService ->
            val response = feedService.getFeed(feedScreenParam)
            // If any level down to feedItems is null, the response is returned unchanged and the
            // cache is never read.
            val feedItems = response?.body?.feedInfo?.data?.feedItems ?: return@execute response
            response.copy(
                body = response.body?.copy(
                    feedInfo = response.body?.feedInfo?.copy(
                        data = response.body?.feedInfo?.data?.copy(
                            feedItems = filterOutNotInterestedFeeds(
                                userId.orEmpty(),
                                feedItems
                            )
                        )
                    )
                )
            )
        }) { _, _ -> }!!
    }

    override suspend fun markFeedAsNotInterested(userId: String?, feedId: String) {
        inIO {
            notInterestedFeedCacheService.markFeedAsNotInterested(
                userId = userId.orEmpty(),
                feedId = feedId
            )
        }
    }

    override suspend fun undoFeedAsNotInterested(userId: String?, feedId: String) {
        inIO {
            notInterestedFeedCacheService.undoFeedAsNotInterested(
                userId = userId.orEmpty(),
                feedId = feedId
            )
        }
    }
}
