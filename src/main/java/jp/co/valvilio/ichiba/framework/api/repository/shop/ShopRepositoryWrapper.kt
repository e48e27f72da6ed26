/*
 * Mirrors ShopRepository with the jwt parameter removed from every fetch, so callers pass only the
 * request or parameter object and never handle the token. Implementations decide where the token
 * comes from: ShopRepositoryWrapperImpl reads it from ShopHelper and forwards each call unchanged.
 * getTabs keeps the same no-argument signature it has in ShopRepository.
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

/**
 * Methods match ShopRepository one to one by name and parameter type, so a fetch added there needs
 * a matching method here and a forwarding body in ShopRepositoryWrapperImpl.
 */
interface ShopRepositoryWrapper {
    suspend fun getShopTop(request: BFFRequest): ShopTopResponse
    suspend fun getCategoryTop(param: CategoryTopParam): ShopTopResponse
    suspend fun getCategoryItem(param: CategoryItemParam): ShopTopResponse
    suspend fun getCategoryTree(param: CategoryTreeParam): ShopTopResponse
    suspend fun getShopTopics(param: ShopTopicsParam): ShopTopResponse
    suspend fun getInShopRanking(param: InShopRankingParam): ShopTopResponse
    suspend fun getLayoutsInfo(param: LayoutsInfoParam): ShopTopResponse
    suspend fun getShopReviews(param: ReviewListParam): ShopTopResponse
    suspend fun getShopCoupon(param: ShopCouponParam): ShopTopResponse
    suspend fun getTabs(): TabsResponse
}
