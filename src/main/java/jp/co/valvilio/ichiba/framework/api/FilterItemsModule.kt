/*
 * Builds the filtered-items chain by hand. provideFilteredItemServiceNetwork wraps a BffApi in a
 * FilteredItemsNetworkService, and provideFilteredItemRepository wraps that service in a
 * FilteredItemsRepositoryImpl, so the service has to exist before the repository is built.
 */
package jp.co.valvilio.ichiba.framework.api

import jp.co.valvilio.ichiba.framework.api.bff.BffApi
import jp.co.valvilio.ichiba.framework.api.repository.filtereditems.FilteredItemsRepository
import jp.co.valvilio.ichiba.framework.api.repository.filtereditems.FilteredItemsRepositoryImpl
import jp.co.valvilio.ichiba.framework.api.service.filtereditems.FilteredItemsNetworkService

/**
 * Module to provide filtered item injection.
 */
public object FilterItemsModule {

    /**
     * Provide filtered item's repository.
     */
    public fun provideFilteredItemRepository(
        networkService: FilteredItemsNetworkService,
    ): FilteredItemsRepository {
        // Each call constructs a new repository instance; this object keeps nothing between calls.
        return FilteredItemsRepositoryImpl(networkService)
    }

    /**
     * Provide filtered item's network service.
     */
    public fun provideFilteredItemServiceNetwork(bffApi: BffApi): FilteredItemsNetworkService {
        return FilteredItemsNetworkService(bffApi)
    }

}
