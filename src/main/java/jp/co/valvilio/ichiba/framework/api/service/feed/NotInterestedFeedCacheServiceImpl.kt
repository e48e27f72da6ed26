/*
 * Keeps not-interested marks in a DAO, stamping each with the injected clock's time and treating
 * marks older than now minus cacheDuration as expired; reads and cleanup both derive that cutoff
 * from the same clock.
 */
package jp.co.valvilio.ichiba.framework.api.service.feed

import java.time.Clock
import java.time.Duration

import jp.co.valvilio.ichiba.framework.api.database.feed.NotInterestedFeedDao
import jp.co.valvilio.ichiba.framework.api.database.feed.NotInterestedFeedDbModel

import kotlinx.coroutines.flow.Flow

class NotInterestedFeedCacheServiceImpl(
    private val dao: NotInterestedFeedDao,
    private val clock: Clock,
    private val cacheDuration: Duration
) : NotInterestedFeedCacheService {

    /**
     * Example: a clock at 10,000,000 ms and a one-hour duration of 3,600,000 ms give a cutoff of
     * 6,400,000 ms.
     */
    private fun getCutOffTime(): Long {
        // find current time and then subtract cache duration to find cut off
        // anything before this cut off time gets deleted or won't be picked by other functions
        return clock.instant().minus(cacheDuration).toEpochMilli()
    }

    override suspend fun cleanupExpiredEntries() {
        val cutOffTime = getCutOffTime()
        dao.clearExpiredEntries(cutOffTime)
    }

    override fun getAllNotInterestedFeedIds(userId: String): Flow<List<String>> {
        // The cutoff is taken once, when this method is called, and passed as a fixed value, so
        // every later emission of the returned flow uses that same cutoff.
        val cutOffTime = getCutOffTime()
        return dao.getAllNotInterestedFeedIdsFromUser(userId, cutOffTime)
    }

    override suspend fun markFeedAsNotInterested(userId: String, feedId: String) {
        // An empty feed id returns without touching the DAO; undo applies the same check.
        if (feedId.isEmpty()) {
            return
        }

        dao.insertNotInterestedFeed(
            NotInterestedFeedDbModel(
                userId = userId,
                feedId = feedId,
                createdAt = clock.instant().toEpochMilli()
            )
        )
    }

    override suspend fun undoFeedAsNotInterested(userId: String, feedId: String) {
        if (feedId.isEmpty()) {
            return
        }

        dao.deleteNotInterestedFeedFromUser(userId, feedId)
    }
}
