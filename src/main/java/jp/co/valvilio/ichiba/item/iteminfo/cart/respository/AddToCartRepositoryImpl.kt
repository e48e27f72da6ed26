/*
 * Adapts AddToCartNetwork to the AddToCartRepository interface by routing each call through a
 * RepositoryHelper whose only registered source is the network. Both methods use the network-only
 * strategy. Each one blocks on the network Single inside the fetch callback, so the helper
 * receives a plain response, and then converts the helper's Observable back into a Single.
 */
package jp.co.valvilio.ichiba.item.iteminfo.cart.respository

import com.valvilio.ecma.openapi.ichiba.models.BasketWrapperResponse
import io.reactivex.Single
import jp.co.valvilio.ichiba.bff.basketwrapper.action.BasketWrapperActionAddToCartBulkItems
import jp.co.valvilio.ichiba.bff.basketwrapper.action.BasketWrapperActionAddToCartItem
import jp.co.valvilio.ichiba.common.repository.CacheStrategy
import jp.co.valvilio.ichiba.common.repository.DataSource
import jp.co.valvilio.ichiba.common.repository.rx.RepositoryHelper
import jp.co.valvilio.ichiba.item.iteminfo.cart.service.AddToCartNetwork

class AddToCartRepositoryImpl constructor(
    addToCartService: AddToCartNetwork,
) : AddToCartRepository {
    private val addToCartHelper: RepositoryHelper<AddToCartNetwork> = RepositoryHelper()

    init {
        // Registration runs once at construction, before any execute call can look up
        // DataSource.Network.
        addToCartHelper.register(DataSource.Network, addToCartService)
    }

    override fun addBulkItemsToCart(
        endPoint: String,
        param: BasketWrapperActionAddToCartBulkItems,
    ): Single<BasketWrapperResponse> {
        // The response needs no post-processing, so the second callback does nothing
        return Single.fromObservable(
            addToCartHelper
                .execute(CacheStrategy.NetworkOnly, { network ->
                    network.addBulkItemsToCart(
                        endPoint,
                        param
                    ).blockingGet()
                }, { _, _ -> })
        )
    }

    override fun addToCart(
        endPoint: String,
        param: BasketWrapperActionAddToCartItem,
    ): Single<BasketWrapperResponse> {
        // Single.fromObservable signals an error if the helper's stream completes empty or emits
        // more than one item, so the helper must emit exactly one response per call.
        return Single.fromObservable(
            addToCartHelper
                .execute(CacheStrategy.NetworkOnly, { network ->
                    network.addToCart(
                        endPoint,
                        param,
                    ).blockingGet()
                }, { _, _ -> })
        )
    }
}
