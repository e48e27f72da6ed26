/*
 * Room queries for the search_history table. Lists come back newest first by timestamp, and the
 * table can be trimmed to a maximum size.
 */
package jp.co.valvilio.ichiba.framework.api.database.search

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import jp.co.valvilio.ichiba.framework.api.database.search.models.SearchHistoryDBModel

@Dao
interface SearchHistoryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertHistory(history: SearchHistoryDBModel)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateHistory(histories: List<SearchHistoryDBModel>)

    @Query("DELETE FROM search_history")
    fun deleteAll()

    /**
     * Rows are sorted newest first, and LIMIT -1 means no limit, so OFFSET skips the newest
     * maxEntries rows and deletes everything after them. For example, maxEntries 90 with 95 rows
     * deletes the 5 oldest.
     */
    @Query("DELETE FROM search_history WHERE id IN (SELECT id FROM search_history ORDER BY timestamp DESC LIMIT -1 OFFSET :maxEntries)")
    fun deleteFirstOldWhenMaxed(maxEntries: Int)

    @Query("DELETE FROM search_history WHERE id = :id")
    fun delete(id: Int)

    @Query("SELECT * FROM search_history ORDER BY timestamp DESC")
    fun getHistoryList(): List<SearchHistoryDBModel>

    /**
     * This is a substring match: the keyword is wrapped in % wildcards, so any % or _ inside the
     * keyword also acts as a wildcard.
     */
    @Query("SELECT * FROM search_history WHERE keyword LIKE '%' || :keyword || '%' ORDER BY timestamp DESC")
    fun getHistoryByKeyword(keyword: String): List<SearchHistoryDBModel>

    @Query("SELECT * FROM search_history WHERE shop_code = :shopCode")
    fun getHistoryByShopCode(shopCode: String): List<SearchHistoryDBModel>
}
