/*
 * Adapts the search-history database service to the SearchHistoryRepository interface. Each method
 * runs inside inIO and passes one service call through a RepositoryHelper that has a single Cache
 * data source, using CacheStrategy.Cache. It then unwraps the result with !!. The helper is the
 * only state and is built once at construction, so the methods need no call order.
 */
package jp.co.valvilio.ichiba.framework.api.repository.search

import jp.co.valvilio.ichiba.framework.api.database.search.models.SearchHistoryDBModel
import jp.co.valvilio.ichiba.framework.api.service.search.SearchHistoryServiceDatabase
import jp.co.valvilio.lib.architecture.repository.CacheStrategy
import jp.co.valvilio.lib.architecture.repository.DataSource
import jp.co.valvilio.lib.architecture.repository.RepositoryHelper
import jp.co.valvilio.lib.architecture.repository.repositoryHelperOf
import jp.co.valvilio.lib.coroutine.inIO

internal class SearchHistoryRepositoryImpl(
    databaseService: SearchHistoryServiceDatabase
) : SearchHistoryRepository {
    /**
     * Only DataSource.Cache is registered, mapped to the database service. This matches the
     * CacheStrategy.Cache that every method below passes.
     */
    private val repositoryHelper: RepositoryHelper<SearchHistoryServiceDatabase> =
        repositoryHelperOf(DataSource.Cache to databaseService)

    override suspend fun getSearchHistory(): List<SearchHistoryDBModel> {
        return inIO {
            // The second lambda is empty, so nothing is done after the lookup. If execute yields
            // null, the !! throws NullPointerException instead of returning an empty list.
            repositoryHelper.execute(CacheStrategy.Cache,
                { it.getSearchHistoryList() },
                { dataSource, it -> })!!
        }
    }

    override suspend fun getSearchHistoryByKeyword(query: String): List<SearchHistoryDBModel> {
        return inIO {
            repositoryHelper.execute(CacheStrategy.Cache,
                { it.getSearchHistoryByKeyword(query) },
                { dataSource, it -> })!!
        }
    }

    override suspend fun getSearchHistoryByShopCode(shopCode: String): List<SearchHistoryDBModel> {
        return inIO {
            repositoryHelper.execute(CacheStrategy.Cache,
                { it.getSearchHistoryByShopCode(shopCode) },
                { dataSource, it -> })!!
        }
    }

    /**
     * The Boolean comes straight from the service call and is not checked here.
     */
    override suspend fun saveSearchHistory(record: SearchHistoryDBModel): Boolean {
        return inIO {
            repositoryHelper.execute(CacheStrategy.Cache,
                { it.saveSearchHistory(record) },
                { dataSource, it -> })!!
        }
    }

    override suspend fun updateSearchHistory(records: List<SearchHistoryDBModel>): Boolean {
        return inIO {
            repositoryHelper.execute(CacheStrategy.Cache,
                { it.updateSearchHistory(records) },
                { dataSource, it -> })!!
        }
    }

    override suspend fun deleteSearchHistory(id: Int): Boolean {
        return inIO {
            repositoryHelper.execute(CacheStrategy.Cache,
                { it.deleteSearchHistory(id) },
                { dataSource, it -> })!!
        }
    }

    /**
     * As with the other writes, a null result from execute throws rather than returning false.
     */
    override suspend fun deleteAllSearchHistory(): Boolean {
        return inIO {
            repositoryHelper.execute(CacheStrategy.Cache,
                { it.deleteAllSearchHistory() },
                { dataSource, it -> })!!
        }
    }
}
