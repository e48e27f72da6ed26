/*
 * Declares storage operations for search history records: reading them all or by id, keyword or
 * recency, and saving, clearing or trimming them.
 */
package jp.co.valvilio.ichiba.framework.api.service.search

import jp.co.valvilio.ichiba.framework.api.database.search.models.SearchHistory

interface SearchHistoryDbService {

    fun getSearchHistoryList(): List<SearchHistory>

    fun getSearchHistoryById(id: Int): SearchHistory?

    fun getSearchHistoryByKeyword(query: String): List<SearchHistory>?

    fun getLatestHistoryRecord(): SearchHistory?

    fun saveSearchHistory(record: SearchHistory): Boolean

    fun clearSearchHistory(): Boolean

    fun deleteFirstOldWhenMaxed(maxEntries: Int): Boolean
}
