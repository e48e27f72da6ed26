/*
 * Reads, inserts and prunes rows of the not-interested table. Callers pass the cut-off timestamp,
 * so rows created at or before it are hidden by the read and removed by the cleanup.
 */
package jp.co.valvilio.ichiba.framework.api.database.feed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface NotInterestedFeedDao {
    @Query("SELECT feed_id FROM not_interested_feed WHERE user_id = :userId " +
            "AND created_at > :cutOffTime")
    fun getAllNotInterestedFeedIdsFromUser(userId: String, cutOffTime: Long): Flow<List<String>>

    /**
     * Because of the unique user/feed index, adding a pair again replaces the old row, which
     * refreshes its created time.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertNotInterestedFeed(notInterestedFeed: NotInterestedFeedDbModel)

    @Query("DELETE FROM not_interested_feed WHERE created_at <= :cutOffTime")
    suspend fun clearExpiredEntries(cutOffTime: Long)

    @Query("DELETE FROM not_interested_feed WHERE user_id = :userId AND feed_id = :feedId")
    suspend fun deleteNotInterestedFeedFromUser(userId: String, feedId: String)
}
