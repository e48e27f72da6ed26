/*
 * Backs the search history operations with a DAO, wrapping each call in inIO. Writes return true
 * once the DAO call returns, and a DAO exception propagates to the caller.
 */
package jp.co.valvilio.ichiba.framework.api.service.search

import jp.co.valvilio.ichiba.framework.api.database.search.SearchHistoryDao
import jp.co.valvilio.ichiba.framework.api.database.search.models.SearchHistoryDBModel
import jp.co.valvilio.lib.coroutine.inIO

class SearchHistoryServiceDatabase(private val dao: SearchHistoryDao) : SearchHistoryService {
    override suspend fun getSearchHistoryList(): List<SearchHistoryDBModel> = inIO { dao.getHistoryList() }
    override suspend fun deleteAllSearchHistory() : Boolean = inIO {
        dao.deleteAll()
        true
    }
    override suspend fun getSearchHistoryByKeyword(query: String): List<SearchHistoryDBModel> = inIO { dao.getHistoryByKeyword(query) }
    override suspend fun getSearchHistoryByShopCode(shopCode: String): List<SearchHistoryDBModel> = inIO { dao.getHistoryByShopCode(shopCode) }
    /**
     * The insert runs before the trim, so the cap check counts the new row: with 90 rows stored,
     * the insert makes 91 and the trim then acts.
     */
    override suspend fun saveSearchHistory(record: SearchHistoryDBModel): Boolean = inIO {
        dao.insertHistory(record)
        // Maximum number of data to store in SearchHistory table is 90
        // Therefore, delete the oldest row based on Id if it exceeds 90
        dao.deleteFirstOldWhenMaxed(90)
        true
    }
    override suspend fun updateSearchHistory(records: List<SearchHistoryDBModel>): Boolean = inIO {
        dao.updateHistory(records)
        true
    }

    /**
     * id is the stored row key, and an id with no matching row still yields true as long as the
     * DAO does not throw.
     */
    override suspend fun deleteSearchHistory(id: Int): Boolean = inIO {
        dao.delete(id)
        true
    }
}
