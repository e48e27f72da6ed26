/*
 * Declares per-user storage of feed ids marked not interested, with undo, removal of expired
 * entries, and an observable list of ids.
 */
package jp.co.valvilio.ichiba.framework.api.service.feed

import kotlinx.coroutines.flow.Flow

interface NotInterestedFeedCacheService {
    suspend fun markFeedAsNotInterested(userId: String, feedId: String)

    suspend fun undoFeedAsNotInterested(userId: String, feedId: String)

    suspend fun cleanupExpiredEntries()

    fun getAllNotInterestedFeedIds(userId: String): Flow<List<String>>
}
