/*
 * Fetches item screen data and variant details by routing every request through one repository
 * helper built over a network-sourced item service. Each method runs inside inIO, passes
 * CacheStrategy.Network, hands its param unchanged to the matching service method and gives an
 * empty cache action. The !! turns a null result from execute into a NullPointerException for the
 * caller.
 */
package jp.co.valvilio.ichiba.framework.api.repository.item

import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.ItemScreenParam
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.ItemScreenResponse
import jp.co.valvilio.ichiba.framework.api.bff.variantdetails.VariantDetailParam
import jp.co.valvilio.ichiba.framework.api.bff.variantdetails.VariantDetailsResponse
import jp.co.valvilio.ichiba.framework.api.service.item.ItemServiceNetwork
import jp.co.valvilio.lib.architecture.repository.CacheStrategy
import jp.co.valvilio.lib.architecture.repository.DataSource
import jp.co.valvilio.lib.architecture.repository.RepositoryHelper
import jp.co.valvilio.lib.architecture.repository.repositoryHelperOf
import jp.co.valvilio.lib.coroutine.inIO

class ItemRepositoryImpl(networkService: ItemServiceNetwork) : ItemRepository {
    /**
     * The helper is registered with only DataSource.Network, so every execute call here has just
     * that one source to retrieve from.
     */
    private val itemServiceHelper: RepositoryHelper<ItemServiceNetwork> =
        repositoryHelperOf(DataSource.Network to networkService)

    override suspend fun getMinifiedItemScreenResponse(param: ItemScreenParam): ItemScreenResponse = inIO {
        // The cacheAction lambda ignores both of its arguments, so nothing retrieved here is
        // stored anywhere.
        itemServiceHelper.execute(
            cacheStrategy = CacheStrategy.Network,
            retrievalAction = { it.getMinifiedItemScreenResponse(param) },
            cacheAction = { _, _ -> }
        )!!
    }

    override suspend fun getItemScreen(param: ItemScreenParam): ItemScreenResponse = inIO {
        itemServiceHelper.execute(
            cacheStrategy = CacheStrategy.Network,
            retrievalAction = { it.getItemScreen(param) },
            cacheAction = { _, _ -> }
        )!!
    }

    override suspend fun getItemDataForFreeShippingUpdate(
        param: ItemScreenParam
    ): ItemScreenResponse = inIO {
        // Same flow as getItemScreen; only the service method differs.
        itemServiceHelper.execute(
            cacheStrategy = CacheStrategy.Network,
            retrievalAction = { it.getItemDataForFreeShippingUpdate(param) },
            cacheAction = { _, _ -> }
        )!!
    }

    override suspend fun getItemDataForDirectAddToCart(
        param: ItemScreenParam
    ): ItemScreenResponse = inIO {
        // Same flow again; only the service method differs.
        itemServiceHelper.execute(
            cacheStrategy = CacheStrategy.Network,
            retrievalAction = { it.getItemDataForDirectAddToCart(param) },
            cacheAction = { _, _ -> }
        )!!
    }

    override suspend fun getVariantDetails(param: VariantDetailParam): VariantDetailsResponse = inIO {
        // Same helper and strategy, but the param and result are the variant detail types.
        itemServiceHelper.execute(
            cacheStrategy = CacheStrategy.Network,
            retrievalAction = { it.getVariantDetails(param) },
            cacheAction = { _, _ -> }
        )!!
    }
}
