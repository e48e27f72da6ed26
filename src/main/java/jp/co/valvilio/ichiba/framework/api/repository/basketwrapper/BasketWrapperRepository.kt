/*
 * Declares suspending calls that add either a single item or a bulk set of items to the cart. Each
 * takes an endpoint string from the caller and returns the same response type.
 */
package jp.co.valvilio.ichiba.framework.api.repository.basketwrapper

import jp.co.valvilio.ichiba.framework.api.bff.basketwrapper.BasketWrapperResponse
import jp.co.valvilio.ichiba.framework.api.bff.basketwrapper.action.BasketWrapperActionAddToCartBulkItems
import jp.co.valvilio.ichiba.framework.api.bff.basketwrapper.action.BasketWrapperActionAddToCartItem

interface BasketWrapperRepository {

    suspend fun addToCart(endPoint: String, param: BasketWrapperActionAddToCartItem): BasketWrapperResponse

    suspend fun addBulkItemsToCart(endPoint: String, param: BasketWrapperActionAddToCartBulkItems): BasketWrapperResponse

}
