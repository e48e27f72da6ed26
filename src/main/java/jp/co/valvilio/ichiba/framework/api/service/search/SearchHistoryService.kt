/*
 * Declares suspending operations for reading, saving, updating and deleting stored search history
 * records, with each write reporting its outcome as a Boolean.
 */
package jp.co.valvilio.ichiba.framework.api.service.search

import jp.co.valvilio.ichiba.framework.api.database.search.models.SearchHistoryDBModel

interface SearchHistoryService {
    suspend fun getSearchHistoryList()   : List<SearchHistoryDBModel>
    suspend fun deleteAllSearchHistory() : Boolean
    suspend fun getSearchHistoryByKeyword(query: String): List<SearchHistoryDBModel>
    suspend fun getSearchHistoryByShopCode(shopCode: String): List<SearchHistoryDBModel>
    /**
     * The database implementation also trims the table to a fixed cap right after each insert.
     */
    suspend fun saveSearchHistory(record: SearchHistoryDBModel): Boolean
    suspend fun updateSearchHistory(records: List<SearchHistoryDBModel>) : Boolean
    suspend fun deleteSearchHistory(id: Int) : Boolean
}
