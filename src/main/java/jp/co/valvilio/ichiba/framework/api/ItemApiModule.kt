/*
 * Builds an ItemRepositoryImpl on top of an ItemServiceNetwork made from a BffApi. The repository
 * gets only this network source and no cache layer.
 */
package jp.co.valvilio.ichiba.framework.api

import jp.co.valvilio.ichiba.framework.api.bff.BffApi
import jp.co.valvilio.ichiba.framework.api.repository.item.ItemRepository
import jp.co.valvilio.ichiba.framework.api.repository.item.ItemRepositoryImpl
import jp.co.valvilio.ichiba.framework.api.service.item.ItemServiceNetwork

public object ItemApiModule {

    public fun provideItemRepository(
        networkService: ItemServiceNetwork,
    ): ItemRepository {
        return ItemRepositoryImpl(networkService)
    }

    public fun provideItemServiceNetwork(bffApi: BffApi): ItemServiceNetwork {
        return ItemServiceNetwork(bffApi)
    }

}
