/*
 * Backs search history storage with a DAO and passes reads straight through. Each write returns
 * true once the DAO call returns, so a failure can only show up as a thrown exception.
 */
package jp.co.valvilio.ichiba.search.services

import jp.co.valvilio.ichiba.search.history.room.SearchHistoryDao
import jp.co.valvilio.ichiba.search.history.room.models.SearchHistory

class SearchHistoryServiceDatabase(private val dao: SearchHistoryDao) : SearchHistoryService {

    override fun saveRecord(record: SearchHistory): Boolean {
        dao.insert(record)
        // Trims right after each insert to cap the history at the limit below.
        dao.deleteExcess(MAX_HISTORY_SAVE_RECORD_ALLOWED)
        return true
    }

    override fun getAll() = dao.getAll()

    override fun findByQuery(query: String) = dao.findByKeyword(query)

    override fun findById(id: Int) = dao.findById(id)

    override fun trimEntries(maxEntries: Int): Boolean {
        dao.deleteExcess(maxEntries)
        return true
    }

    override fun clearAll(): Boolean {
        dao.deleteAll()
        return true
    }

    companion object {
        const val MAX_HISTORY_SAVE_RECORD_ALLOWED = 90
    }
}
