/*
 * Fetches item details through a RepositoryHelper whose network source is the injected
 * ItemDetailService. Each method calls execute with a network-only strategy, a lambda that calls
 * the service and blocks for its result, and an empty second callback, then wraps the returned
 * Observable as a Single.
 */
package jp.co.valvilio.ichiba.item.repository

import io.reactivex.Single
import jp.co.valvilio.ichiba.bff.base.request.BFFRequest
import jp.co.valvilio.ichiba.bff.itemx.ItemDetailResponse
import jp.co.valvilio.ichiba.common.repository.CacheStrategy
import jp.co.valvilio.ichiba.common.repository.DataSource
import jp.co.valvilio.ichiba.common.repository.rx.RepositoryHelper
import jp.co.valvilio.ichiba.item.launcher.ItemParam
import jp.co.valvilio.ichiba.item.services.ItemDetailService

class ItemDetailRepositoryImpl(
    itemDetailService: ItemDetailService
) : ItemDetailRepository {

    val itemDetailServiceHelper: RepositoryHelper<ItemDetailService> =
        RepositoryHelper()

    /**
     * Registers the service before any method can call execute.
     */
    init {
        itemDetailServiceHelper.register(
            DataSource.Network,
            itemDetailService
        )
    }

    override fun getItemDetailDataForDirectAddToCart(
        shopId: Long?,
        itemId: Long?,
        itemUrl: String?
    ): Single<ItemDetailResponse> {
        // Single.fromObservable fails if the helper emits no item or more than one; blockingGet
        // waits for the service's Single and rethrows its error.
        return Single.fromObservable(itemDetailServiceHelper.execute(
            CacheStrategy.NetworkOnly,
            {
                it.getItemDetailData(ItemParam.ItemXParam(shopId, itemId, itemUrl).asPurchaseHistoryRequest()).blockingGet()
            },
            { _, _ -> }
        ))
    }

    override fun isValidItem(itemUrl: String?): Single<ItemDetailResponse> {
        // Both IDs stay null, so the request is built from the URL alone.
        val shopId: Long? = null
        val itemId: Long? = null
        return Single.fromObservable(itemDetailServiceHelper.execute(
            CacheStrategy.NetworkOnly,
            {
                it.getItemDetailData(ItemParam.ItemXParam(shopId, itemId, itemUrl).asPurchaseHistoryRequest()).blockingGet()
            },
            { _, _ -> }
        ))
    }

    override fun getItemDetailData(body: BFFRequest): Single<ItemDetailResponse> {
        return Single.fromObservable(itemDetailServiceHelper.execute(
            CacheStrategy.NetworkOnly,
            {
                // The caller's request body is passed to the service unchanged.
                it.getItemDetailData(body).blockingGet()
            },
            { _, _ -> }
        ))
    }
}
