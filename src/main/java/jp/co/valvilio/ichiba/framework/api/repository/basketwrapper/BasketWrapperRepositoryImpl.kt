/*
 * Sends add-to-cart requests, for a single item or a bulk list, through a repository helper whose
 * only registered data source is the network service. Both methods take the same path: wrap the
 * work in inIO, have the helper execute with the Network cache strategy, call the matching service
 * method with the given endpoint and parameters, and return the response as non-null.
 */
package jp.co.valvilio.ichiba.framework.api.repository.basketwrapper

import jp.co.valvilio.ichiba.framework.api.bff.basketwrapper.BasketWrapperResponse
import jp.co.valvilio.ichiba.framework.api.bff.basketwrapper.action.BasketWrapperActionAddToCartBulkItems
import jp.co.valvilio.ichiba.framework.api.bff.basketwrapper.action.BasketWrapperActionAddToCartItem
import jp.co.valvilio.ichiba.framework.api.service.basketwrapper.BasketWrapperService
import jp.co.valvilio.ichiba.framework.api.service.basketwrapper.BasketWrapperServiceNetwork
import jp.co.valvilio.lib.architecture.repository.CacheStrategy
import jp.co.valvilio.lib.architecture.repository.DataSource
import jp.co.valvilio.lib.architecture.repository.repositoryHelperOf
import jp.co.valvilio.lib.coroutine.inIO

internal class BasketWrapperRepositoryImpl(
    networkService: BasketWrapperServiceNetwork,
) : BasketWrapperRepository {
    /**
     * Registers the injected network service under DataSource.Network, and no other source.
     */
    private val basketWrapperServiceHelper = repositoryHelperOf<BasketWrapperService>(
        DataSource.Network to networkService)

    override suspend fun addBulkItemsToCart(endPoint: String,
                                       param: BasketWrapperActionAddToCartBulkItems): BasketWrapperResponse = inIO  {
        // The trailing lambda ignores both of its arguments and does nothing, so the result is
        // only returned. The !! turns a null result from execute into a NullPointerException
        // rather than a nullable response.
        basketWrapperServiceHelper.execute(CacheStrategy.Network, {
            it.addBulkItemsToCart(endPoint, param)
        }) { _, _ ->
        }!!
    }

    override suspend fun addToCart(endPoint: String,
                       param: BasketWrapperActionAddToCartItem): BasketWrapperResponse = inIO {
        // This follows the same pattern as addBulkItemsToCart but sends one item through
        // addToCart. A null result likewise throws at the !!.
        basketWrapperServiceHelper.execute(CacheStrategy.Network, {
            it.addToCart(endPoint, param)
        }) { _, _ ->
        }!!
    }
}
