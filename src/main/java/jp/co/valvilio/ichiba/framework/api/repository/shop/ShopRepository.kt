/*
 * Declares the suspending data source for shop pages: each fetch takes a request or parameter
 * object plus a JWT string and yields a ShopTopResponse, except the tab lookup, which takes no
 * arguments and yields a TabsResponse. Callers must supply the token themselves;
 * ShopRepositoryWrapperImpl is one such caller, and it passes a token it reads from ShopHelper.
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

interface ShopRepository {
    /**
     * The only fetch that takes a BFFRequest rather than a dedicated parameter type, though it
     * returns the same response type as the other shop fetches.
     */
    suspend fun getShopTop(request: BFFRequest, jwt: String): ShopTopResponse
    suspend fun getCategoryTop(param: CategoryTopParam, jwt: String): ShopTopResponse
    suspend fun getCategoryItem(param: CategoryItemParam, jwt: String): ShopTopResponse
    suspend fun getCategoryTree(param: CategoryTreeParam, jwt: String): ShopTopResponse
    suspend fun getShopTopics(param: ShopTopicsParam, jwt: String): ShopTopResponse
    suspend fun getInShopRanking(param: InShopRankingParam, jwt: String): ShopTopResponse
    suspend fun getLayoutsInfo(param: LayoutsInfoParam, jwt: String): ShopTopResponse
    suspend fun getShopReviews(param: ReviewListParam, jwt: String): ShopTopResponse
    suspend fun getShopCoupon(param: ShopCouponParam, jwt: String): ShopTopResponse
    /**
     * Has no jwt parameter, so implementations get no caller token for this call.
     */
    suspend fun getTabs(): TabsResponse
}
