/*
 * Stores search history by passing each operation straight to SearchHistoryDao and adds only a
 * size cap when saving.
 */
package jp.co.valvilio.ichiba.framework.api.service.search

import jp.co.valvilio.ichiba.framework.api.database.search.SearchHistoryDao
import jp.co.valvilio.ichiba.framework.api.database.search.models.SearchHistory

class SearchHistoryDbServiceImpl(private val dao: SearchHistoryDao) : SearchHistoryDbService {

    override fun getSearchHistoryList() = dao.getHistoryList()

    override fun getSearchHistoryById(id: Int) = dao.getHistoryById(id)

    override fun getSearchHistoryByKeyword(query: String) = dao.getHistoryByKeyword(query)

    override fun getLatestHistoryRecord() = dao.getLatestHistoryRecord()

    /**
     * The insert comes before the trim, so the new record counts against the cap of 90 within the
     * same call.
     */
    override fun saveSearchHistory(record: SearchHistory): Boolean {
        dao.insertHistory(record)
        dao.deleteFirstOldWhenMaxed(MAX_HISTORY_RECORD)
        // Each write method here returns true unconditionally, so the Boolean carries no outcome
        // from the DAO.
        return true
    }

    override fun clearSearchHistory(): Boolean {
        dao.deleteAll()
        return true
    }

    override fun deleteFirstOldWhenMaxed(maxEntries: Int): Boolean {
        dao.deleteFirstOldWhenMaxed(maxEntries)
        return true
    }

    companion object {
        const val MAX_HISTORY_RECORD = 90
    }
}
