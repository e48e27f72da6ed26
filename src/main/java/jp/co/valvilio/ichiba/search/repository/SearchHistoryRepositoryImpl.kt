/*
 * Implements search history by sending every operation through a RepositoryHelper that is given
 * only the database service. Each method passes CacheStrategy.Database and a fetch lambda that
 * calls one SearchHistoryService method. The localStore lambdas are all empty, so no store step
 * adds a write after the fetch.
 */
package jp.co.valvilio.ichiba.search.repository

import jp.co.valvilio.ichiba.common.repository.CacheStrategy
import jp.co.valvilio.ichiba.common.repository.DataSource
import jp.co.valvilio.ichiba.common.repository.coroutine.RepositoryHelper
import jp.co.valvilio.ichiba.search.history.room.models.SearchHistory
import jp.co.valvilio.ichiba.search.services.SearchHistoryService
import jp.co.valvilio.ichiba.search.services.SearchHistoryServiceDatabase
import kotlinx.coroutines.flow.Flow

class SearchHistoryRepositoryImpl(
    databaseService: SearchHistoryServiceDatabase
) : SearchHistoryRepository {
    private val repositoryHelper: RepositoryHelper<SearchHistoryService> =
        RepositoryHelper()

    /**
     * Registers the database service under DataSource.Database; it is the only service this helper
     * is given.
     */
    init {
        repositoryHelper.registerService(DataSource.Database, databaseService)
    }

    /**
     * The fetch lambda reads all history records, and the empty store lambda writes nothing back.
     */
    override fun getSearchHistoryList(): Flow<List<SearchHistory>> =
        repositoryHelper.fetch(
            cacheStrategy = CacheStrategy.Database,
            remoteFetch = { service: SearchHistoryService -> service.getAll() },
            localStore = { service: SearchHistoryService, response: List<SearchHistory> -> }
        )

    override fun clearSearchHistory(): Flow<Boolean> =
        repositoryHelper.fetch(
            cacheStrategy = CacheStrategy.Database,
            remoteFetch = { service: SearchHistoryService -> service.clearAll() },
            localStore = { service: SearchHistoryService, response: Boolean -> }
        )

    override fun saveSearchHistory(record: SearchHistory): Flow<Boolean> =
        repositoryHelper.fetch(
            cacheStrategy = CacheStrategy.Database,
            remoteFetch = { service: SearchHistoryService -> service.saveRecord(record) },
            localStore = { service: SearchHistoryService, response: Boolean -> }
        )
}
