/*
 * Room queries for the search_history table, read newest first by timestamp and trimmed to a size
 * limit.
 */
package jp.co.valvilio.ichiba.search.history.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import jp.co.valvilio.ichiba.search.history.room.models.SearchHistory

@Dao
interface SearchHistoryDao {
    @Query("SELECT * FROM search_history ORDER BY timestamp DESC")
    fun getAll(): List<SearchHistory>

    @Query("SELECT * FROM search_history WHERE id = :id")
    fun findById(id: Int): SearchHistory?

    @Query("SELECT * FROM search_history WHERE keyword = :keyword")
    fun findByKeyword(keyword: String): SearchHistory?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(history: SearchHistory)

    @Query("DELETE FROM search_history")
    fun deleteAll()

    /**
     * SQLite's LIMIT -1 means no limit, so this deletes every row after the newest maxEntries;
     * with 25 rows and maxEntries 20, the 5 oldest are deleted.
     */
    @Query("DELETE FROM search_history WHERE id IN (SELECT id FROM search_history ORDER BY timestamp DESC LIMIT -1 OFFSET :maxEntries)")
    fun deleteExcess(maxEntries: Int)
}
