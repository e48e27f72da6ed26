/*
 * Declares a Flow-based contract for loading shop top content: the tab set plus several shop
 * sections, each requested with its own parameter type. Every section fetch returns the same
 * ShopTopResponse shape, so a caller reads from it the section it asked for.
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
import jp.co.valvilio.ichiba.tab.TabsResponse
import kotlinx.coroutines.flow.Flow

interface ShopTopRepository {

    /**
     * Tabs take no parameter and use their own TabsResponse type instead of ShopTopResponse.
     */
    fun fetchTabs(): Flow<TabsResponse>
    fun fetchCategoryItems(param: CategoryItemParam): Flow<ShopTopResponse>
    fun fetchCategoryTop(param: CategoryTopParam): Flow<ShopTopResponse>
    fun fetchCategoryTree(param: CategoryTreeParam): Flow<ShopTopResponse>
    fun fetchInShopRanking(param: InShopRankingParam): Flow<ShopTopResponse>
    fun fetchShopCoupons(param: ShopCouponParam): Flow<ShopTopResponse>
    fun fetchShopReviews(param: ReviewListParam): Flow<ShopTopResponse>
    /**
     * Takes an already built BFFRequest rather than a parameter object, so the caller assembles
     * the request itself.
     */
    fun fetchShopTop(request: BFFRequest): Flow<ShopTopResponse>
    fun fetchLayoutsInfo(param: LayoutsInfoParam): Flow<ShopTopResponse>
}
