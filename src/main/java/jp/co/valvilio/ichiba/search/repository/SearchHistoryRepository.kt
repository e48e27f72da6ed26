/*
 * Search history access as flows: read all entries, clear them, or save one, with clear and save
 * emitting a Boolean.
 */
package jp.co.valvilio.ichiba.search.repository

import jp.co.valvilio.ichiba.search.history.room.models.SearchHistory
import kotlinx.coroutines.flow.Flow

interface SearchHistoryRepository {

    fun getSearchHistoryList(): Flow<List<SearchHistory>>

    fun clearSearchHistory(): Flow<Boolean>

    fun saveSearchHistory(record: SearchHistory): Flow<Boolean>
}
