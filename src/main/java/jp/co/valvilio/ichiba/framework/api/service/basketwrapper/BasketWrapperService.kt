/*
 * Contract for adding items to the cart through an endpoint the caller chooses. One method sends a
 * bulk-items action and the other a single-item action, and both return the BFF basket response.
 */
package jp.co.valvilio.ichiba.framework.api.service.basketwrapper

import jp.co.valvilio.ichiba.framework.api.bff.basketwrapper.BasketWrapperResponse
import jp.co.valvilio.ichiba.framework.api.bff.basketwrapper.action.BasketWrapperActionAddToCartBulkItems
import jp.co.valvilio.ichiba.framework.api.bff.basketwrapper.action.BasketWrapperActionAddToCartItem

interface BasketWrapperService {

    suspend fun addBulkItemsToCart(
        endPoint: String,
        param: BasketWrapperActionAddToCartBulkItems
    ): BasketWrapperResponse

    suspend fun addToCart(
        endPoint: String,
        param: BasketWrapperActionAddToCartItem
    ): BasketWrapperResponse
}
