/*
 * Defines storage of search history records: save, list, look up by query or id, trim to a maximum
 * count, and clear.
 */
package jp.co.valvilio.ichiba.search.services

import jp.co.valvilio.ichiba.search.history.room.models.SearchHistory

/**
 * Do NOT call DB action on Main Thread
 */
interface SearchHistoryService {
    fun saveRecord(record: SearchHistory): Boolean

    fun getAll(): List<SearchHistory>

    fun findByQuery(query: String): SearchHistory?

    fun findById(id: Int): SearchHistory?

    fun trimEntries(maxEntries: Int): Boolean

    fun clearAll(): Boolean
}
