/*
 * Exposes shop-top data as Kotlin Flows by wrapping service calls in RepositoryHelper fetches. Two
 * helpers are kept: one holds the local service and serves tabs with CacheStrategy.Local, and the
 * other holds the network service and serves every other fetch with CacheStrategy.NetworkOnly.
 * Each fetch passes the helper a lambda that calls the service and waits on it with blockingGet,
 * plus a two-argument lambda that does nothing. The services are registered in the constructor, so
 * every fetch finds them already in place.
 */
package jp.co.valvilio.ichiba.shop.repository

import jp.co.valvilio.ichiba.bff.base.request.BFFRequest
import jp.co.valvilio.ichiba.bff.review.ReviewListParam
import jp.co.valvilio.ichiba.bff.shop.ShopTopResponse
import jp.co.valvilio.ichiba.bff.shop.features.categoryitem.param.CategoryItemParam
import jp.co.valvilio.ichiba.bff.shop.features.categorytop.param.CategoryTopParam
import jp.co.valvilio.ichiba.bff.shop.features.categorytree.param.CategoryTreeParam
import jp.co.valvilio.ichiba.bff.shop.features.coupon.param.ShopCouponParam
import jp.co.valvilio.ichiba.bff.shop.features.ranking.param.InShopRankingParam
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.param.LayoutsInfoParam
import jp.co.valvilio.ichiba.common.repository.CacheStrategy
import jp.co.valvilio.ichiba.common.repository.DataSource
import jp.co.valvilio.ichiba.common.repository.coroutine.RepositoryHelper
import jp.co.valvilio.ichiba.shop.services.ShopTopMainService
import jp.co.valvilio.ichiba.shop.services.local.ShopTopServiceLocal
import jp.co.valvilio.ichiba.shop.services.network.ShopTopServiceNetwork
import jp.co.valvilio.ichiba.tab.TabsResponse
import kotlinx.coroutines.flow.Flow

class ShopTopRepositoryImpl(
    shopTopServiceLocal: ShopTopServiceLocal,
    shopTopServiceNetwork: ShopTopServiceNetwork
) : ShopTopRepository {

    /**
     * Typed to ShopTopMainService but given the local service in init, so the local service must
     * be a ShopTopMainService for this to compile.
     */
    private val mainHelper: RepositoryHelper<ShopTopMainService> = RepositoryHelper()
    /**
     * Used by every method except fetchTabs.
     */
    private val networkHelper: RepositoryHelper<ShopTopServiceNetwork> = RepositoryHelper()

    /**
     * Registration runs during construction, before any caller can reach a fetch method.
     */
    init {
        mainHelper.registerService(DataSource.Local, shopTopServiceLocal)
        networkHelper.registerService(DataSource.Network, shopTopServiceNetwork)
    }

    /**
     * This is the only method on the local path. blockingGet blocks whichever thread the helper
     * runs this lambda on until the tabs arrive or the call fails.
     */
    override fun fetchTabs(): Flow<TabsResponse> {
        return mainHelper.fetch(
            CacheStrategy.Local, { service ->
                service.fetchTabs().blockingGet()
            }, { _, _ -> }
        )
    }

    /**
     * This and the following fetches share one shape: the NetworkOnly strategy, the param passed
     * unchanged to the matching network service method, and an empty second callback.
     */
    override fun fetchCategoryItems(param: CategoryItemParam): Flow<ShopTopResponse> {
        return networkHelper.fetch(
            CacheStrategy.NetworkOnly, { service ->
                service.fetchCategoryItems(param).blockingGet()
            }, { _, _ -> }
        )
    }

    override fun fetchShopReviews(param: ReviewListParam): Flow<ShopTopResponse> {
        return networkHelper.fetch(
            CacheStrategy.NetworkOnly, { service ->
                service.fetchShopReviews(param).blockingGet()
            }, { _, _ -> }
        )
    }

    override fun fetchInShopRanking(param: InShopRankingParam): Flow<ShopTopResponse> {
        return networkHelper.fetch(
            CacheStrategy.NetworkOnly, { service ->
                service.fetchInShopRanking(param).blockingGet()
            }, { _, _ -> }
        )
    }

    override fun fetchLayoutsInfo(param: LayoutsInfoParam): Flow<ShopTopResponse> {
        return networkHelper.fetch(
            CacheStrategy.NetworkOnly, { service ->
                service.fetchLayoutsInfo(param).blockingGet()
            }, { _, _ -> }
        )
    }

    /**
     * Takes the raw BFFRequest instead of a typed param object and passes it on as is.
     */
    override fun fetchShopTop(request: BFFRequest): Flow<ShopTopResponse> {
        return networkHelper.fetch(
            CacheStrategy.NetworkOnly, { service ->
                service.fetchShopTop(request).blockingGet()
            }, { _, _ -> }
        )
    }

    override fun fetchShopCoupons(param: ShopCouponParam): Flow<ShopTopResponse> {
        return networkHelper.fetch(
            CacheStrategy.NetworkOnly, { service ->
                service.fetchShopCoupons(param).blockingGet()
            }, { _, _ -> }
        )
    }

    override fun fetchCategoryTop(param: CategoryTopParam): Flow<ShopTopResponse> {
        return networkHelper.fetch(
            CacheStrategy.NetworkOnly, { service ->
                service.fetchCategoryTop(param).blockingGet()
            }, { _, _ -> }
        )
    }

    override fun fetchCategoryTree(param: CategoryTreeParam): Flow<ShopTopResponse> {
        return networkHelper.fetch(
            CacheStrategy.NetworkOnly, { service ->
                service.fetchCategoryTree(param).blockingGet()
            }, { _, _ -> }
        )
    }

}
