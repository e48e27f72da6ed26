/*
 * Declares suspending storage operations on search history records: three reads returning a
 * nullable list (all, by shop code, by keyword), and save, batch update, single delete and full
 * delete, each returning a Boolean result.
 */
package jp.co.valvilio.ichiba.framework.api.repository.search

import jp.co.valvilio.ichiba.framework.api.database.search.models.SearchHistoryDBModel

interface SearchHistoryRepository {
    suspend fun getSearchHistory(): List<SearchHistoryDBModel>?
    suspend fun getSearchHistoryByShopCode(shopCode: String): List<SearchHistoryDBModel>?
    suspend fun getSearchHistoryByKeyword(query: String): List<SearchHistoryDBModel>?
    suspend fun saveSearchHistory(record: SearchHistoryDBModel): Boolean
    suspend fun updateSearchHistory(records: List<SearchHistoryDBModel>): Boolean
    suspend fun deleteSearchHistory(id: Int): Boolean
    suspend fun deleteAllSearchHistory(): Boolean
}
