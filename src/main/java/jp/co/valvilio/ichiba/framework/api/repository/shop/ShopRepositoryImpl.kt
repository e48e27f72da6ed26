/*
 * Serves shop screen data by sending each call through one of two RepositoryHelper instances that
 * are set up once in the constructor. One helper holds only the local ShopMainService and is used
 * just by getTabs. The other holds only the network ShopService and backs the other nine methods.
 * Every method runs its lookup inside inIO and calls execute with a cache strategy, a lambda that
 * calls the service, and an empty two-argument callback. It then applies !!, so a null result
 * surfaces as a NullPointerException rather than a nullable return.
 */
package jp.co.valvilio.ichiba.framework.api.repository.shop

import jp.co.valvilio.ichiba.framework.api.bff.common.request.BFFRequest
import jp.co.valvilio.ichiba.framework.api.bff.review.ReviewListParam
import jp.co.valvilio.ichiba.framework.api.bff.shop.categoryitem.param.CategoryItemParam
import jp.co.valvilio.ichiba.framework.api.bff.shop.categorytop.param.CategoryTopParam
import jp.co.valvilio.ichiba.framework.api.bff.shop.categorytree.param.CategoryTreeParam
import jp.co.valvilio.ichiba.framework.api.bff.shop.coupon.param.ShopCouponParam
import jp.co.valvilio.ichiba.framework.api.bff.shop.ranking.param.InShopRankingParam
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.ShopTopResponse
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.param.LayoutsInfoParam
import jp.co.valvilio.ichiba.framework.api.bff.shop.topics.param.ShopTopicsParam
import jp.co.valvilio.ichiba.framework.api.common.model.tab.TabsResponse
import jp.co.valvilio.ichiba.framework.api.service.shop.ShopMainService
import jp.co.valvilio.ichiba.framework.api.service.shop.ShopMainServiceLocal
import jp.co.valvilio.ichiba.framework.api.service.shop.ShopService
import jp.co.valvilio.ichiba.framework.api.service.shop.ShopServiceNetwork
import jp.co.valvilio.lib.architecture.repository.CacheStrategy
import jp.co.valvilio.lib.architecture.repository.DataSource
import jp.co.valvilio.lib.architecture.repository.RepositoryHelper
import jp.co.valvilio.lib.coroutine.inIO

/**
 * Implementation for getting Shop Data from Network or Local Data Source.
 */
class ShopRepositoryImpl(
    mainLocalService: ShopMainServiceLocal,
    networkService: ShopServiceNetwork
) : ShopRepository {

    /**
     * Registers only the Local source, which matches the CacheStrategy.Local that getTabs passes
     * to this helper.
     */
    private val shopMainServiceHelper: RepositoryHelper<ShopMainService> = RepositoryHelper<ShopMainService>().apply {
        setDataSource(DataSource.Local, mainLocalService)
    }

    /**
     * Registers only the Network source, so every call made with CacheStrategy.Network goes to
     * networkService.
     */
    private val shopServiceHelper = RepositoryHelper<ShopService>().apply {
        setDataSource(DataSource.Network, networkService)
    }

    override suspend fun getCategoryItem(param: CategoryItemParam, jwt: String) =
        inIO {
            // The two-argument trailing lambda has an empty body, so execute gets no extra
            // handling here. The !! makes a null from execute throw instead of returning a
            // nullable value to the caller.
            shopServiceHelper.execute(
                CacheStrategy.Network,
                { it.getCategoryItem(param, jwt) },
                { _, _ ->
                }
            )!!
        }

    /**
     * Follows the same network pattern as getCategoryItem: the param and jwt are passed through to
     * the service unchanged.
     */
    override suspend fun getCategoryTop(param: CategoryTopParam, jwt: String) = inIO {
        shopServiceHelper.execute(
            CacheStrategy.Network,
            { it.getCategoryTop(param, jwt) },
            { _, _ ->
            }
        )!!
    }

    override suspend fun getCategoryTree(param: CategoryTreeParam, jwt: String) =
        inIO {
            shopServiceHelper.execute(
                CacheStrategy.Network,
                { it.getCategoryTree(param, jwt) },
                { _, _ ->
                }
            )!!
        }

    override suspend fun getInShopRanking(param: InShopRankingParam, jwt: String) =
        inIO {
            shopServiceHelper.execute(
                CacheStrategy.Network,
                { it.getInShopRanking(param, jwt) },
                { _, _ ->
                }
            )!!
        }

    /**
     * The repository name differs from the service call, so layout info is fetched through
     * getTopSections on the network service.
     */
    override suspend fun getLayoutsInfo(param: LayoutsInfoParam, jwt: String) = inIO {
        shopServiceHelper.execute(
            CacheStrategy.Network,
            { it.getTopSections(param, jwt) },
            { _, _ ->
            }
        )!!
    }

    override suspend fun getShopCoupon(param: ShopCouponParam, jwt: String) = inIO {
        shopServiceHelper.execute(
            CacheStrategy.Network,
            { it.getShopCoupon(param, jwt) },
            { _, _ ->
            }
        )!!
    }

    /**
     * Review requests go through the shop network service using ReviewListParam, the same network,
     * empty-callback and !! path as the other network calls.
     */
    override suspend fun getShopReviews(param: ReviewListParam, jwt: String) = inIO {
        shopServiceHelper.execute(
            CacheStrategy.Network,
            { it.getShopReviews(param, jwt) },
            { _, _ ->
            }
        )!!
    }

    /**
     * Takes a raw BFFRequest rather than a typed param object and forwards it to getShopTop
     * unchanged.
     */
    override suspend fun getShopTop(request: BFFRequest, jwt: String) =
        inIO {
            shopServiceHelper.execute(
                CacheStrategy.Network,
                { it.getShopTop(request, jwt) },
                { _, _ ->
                }
            )!!
        }

    override suspend fun getShopTopics(param: ShopTopicsParam, jwt: String) =
        inIO {
            shopServiceHelper.execute(
                CacheStrategy.Network,
                { it.getShopTopics(param, jwt) },
                { _, _ ->
                }
            )!!
        }

    /**
     * The only call that sends no jwt and reads from the local main service instead of the
     * network.
     */
    override suspend fun getTabs() = inIO {
        shopMainServiceHelper.execute(
            CacheStrategy.Local,
            { it.getTabs() },
            { _, _ ->
            }
        )!!
    }
}
