/*
 * Declares the repository contract for adding either one item or a bulk set of items to the cart.
 * Each call takes an endpoint and an action payload and yields a single basket wrapper response as
 * a Single.
 */
package jp.co.valvilio.ichiba.item.iteminfo.cart.respository

import com.valvilio.ecma.openapi.ichiba.models.BasketWrapperResponse
import io.reactivex.Single
import jp.co.valvilio.ichiba.bff.basketwrapper.action.BasketWrapperActionAddToCartBulkItems
import jp.co.valvilio.ichiba.bff.basketwrapper.action.BasketWrapperActionAddToCartItem

interface AddToCartRepository {
    fun addBulkItemsToCart(
        endPoint: String,
        param: BasketWrapperActionAddToCartBulkItems
    ): Single<BasketWrapperResponse>

    fun addToCart(
        endPoint: String,
        param: BasketWrapperActionAddToCartItem,
    ): Single<BasketWrapperResponse>
}
