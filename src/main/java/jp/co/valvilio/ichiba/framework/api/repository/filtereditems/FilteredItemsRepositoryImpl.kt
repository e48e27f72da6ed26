/*
 * Serves both repository calls by passing the request parameter to the matching
 * FilteredItemsNetworkService method through one RepositoryHelper, which is registered only under
 * DataSource.Network. Each call runs inside inIO, asks the helper for CacheStrategy.Network and
 * passes a two-argument callback that does nothing. If the helper returns null, the !! turns it
 * into a NullPointerException, so callers get either a non-null response or an exception.
 */
package jp.co.valvilio.ichiba.framework.api.repository.filtereditems

import jp.co.valvilio.ichiba.framework.api.bff.filtereditems.FilteredItemsRequestParam
import jp.co.valvilio.ichiba.framework.api.bff.filtereditems.FilteredItemsResponse
import jp.co.valvilio.ichiba.framework.api.service.filtereditems.FilteredItemsNetworkService
import jp.co.valvilio.lib.architecture.repository.CacheStrategy
import jp.co.valvilio.lib.architecture.repository.DataSource
import jp.co.valvilio.lib.architecture.repository.RepositoryHelper
import jp.co.valvilio.lib.architecture.repository.repositoryHelperOf
import jp.co.valvilio.lib.coroutine.inIO

class FilteredItemsRepositoryImpl(
    networkService: FilteredItemsNetworkService
) : FilteredItemsRepository {

    /**
     * Built once per instance from the constructor's network service; it is the only source the
     * two methods below can reach.
     */
    private val filteredItemServiceHelper: RepositoryHelper<FilteredItemsNetworkService> = repositoryHelperOf<FilteredItemsNetworkService>(
        DataSource.Network to networkService
    )

    override suspend fun getFilteredItems(param: FilteredItemsRequestParam): FilteredItemsResponse {
        return inIO {
            filteredItemServiceHelper.execute(
                cacheStrategy = CacheStrategy.Network,
                retrievalAction = { it.getFilteredItems(param) }
            ) { _, _ -> }!!
        }
    }

    override suspend fun getFilteredItemsPreview(param: FilteredItemsRequestParam): FilteredItemsResponse {
        return inIO {
            filteredItemServiceHelper.execute(
                cacheStrategy = CacheStrategy.Network,
                retrievalAction = { it.getFilteredItemsPreview(param) }
            ) { _, _ -> }!!
        }
    }
}
