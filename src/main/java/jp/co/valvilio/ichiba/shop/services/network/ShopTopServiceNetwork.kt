/*
 * Sends shop top requests to the BFF. Each method wraps its parameter object in the matching
 * request class, calls createRequest, and passes the result to bffApi.shopTop. Every method
 * therefore hits the same shopTop call, and only the request content differs. Return types are
 * inferred from bffApi.shopTop. The class implements ShopTopService, which declares no members, so
 * none of these methods are overrides.
 */
package jp.co.valvilio.ichiba.shop.services.network

import jp.co.valvilio.ichiba.bff.BffApi
import jp.co.valvilio.ichiba.bff.base.request.BFFRequest
import jp.co.valvilio.ichiba.bff.review.ReviewListParam
import jp.co.valvilio.ichiba.bff.shop.features.categoryitem.param.CategoryItemParam
import jp.co.valvilio.ichiba.bff.shop.features.categorytop.param.CategoryTopParam
import jp.co.valvilio.ichiba.bff.shop.features.categorytree.param.CategoryTreeParam
import jp.co.valvilio.ichiba.bff.shop.features.coupon.param.ShopCouponParam
import jp.co.valvilio.ichiba.bff.shop.features.ranking.param.InShopRankingParam
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.param.LayoutsInfoParam
import jp.co.valvilio.ichiba.bff.shop.requests.CategoryItemRequest
import jp.co.valvilio.ichiba.bff.shop.requests.CategoryTopRequest
import jp.co.valvilio.ichiba.bff.shop.requests.CategoryTreeRequest
import jp.co.valvilio.ichiba.bff.shop.requests.InShopRankingRequest
import jp.co.valvilio.ichiba.bff.shop.requests.LayoutsInfoRequest
import jp.co.valvilio.ichiba.bff.shop.requests.ShopCouponRequest
import jp.co.valvilio.ichiba.bff.shop.requests.ShopReviewsRequest
import jp.co.valvilio.ichiba.shop.services.ShopTopService

/**
 * Provides an access to [ShopTopService] with real network responses of the API endpoints.
 */
class ShopTopServiceNetwork(private val bffApi: BffApi) : ShopTopService {

    /**
     * A new request object is built on every call; the parameter type is non-null, so a parameter
     * is always required.
     */
    fun fetchCategoryItems(param: CategoryItemParam) =
        bffApi.shopTop(CategoryItemRequest(param).createRequest())

    fun fetchCategoryTop(param: CategoryTopParam) =
        bffApi.shopTop(CategoryTopRequest(param).createRequest())

    fun fetchCategoryTree(param: CategoryTreeParam) =
        bffApi.shopTop(CategoryTreeRequest(param).createRequest())

    fun fetchInShopRanking(param: InShopRankingParam) =
        bffApi.shopTop(InShopRankingRequest(param).createRequest())

    fun fetchShopCoupons(param: ShopCouponParam) =
        bffApi.shopTop(ShopCouponRequest(param).createRequest())

    /**
     * Reviews take the review package's ReviewListParam but still go through the shared shopTop
     * call.
     */
    fun fetchShopReviews(param: ReviewListParam) =
        bffApi.shopTop(ShopReviewsRequest(param).createRequest())

    /**
     * The request is forwarded unchanged, so its contents are entirely up to the caller.
     */
    fun fetchShopTop(request: BFFRequest) =
        bffApi.shopTop(request)

    fun fetchLayoutsInfo(param: LayoutsInfoParam) =
        bffApi.shopTop(LayoutsInfoRequest(param).createRequest())
}
