/*
 * Declares the data fetches for the shop screen, and every method returns the same ShopTopResponse
 * type, so callers handle top, section, review, category, coupon, ranking and topics results
 * alike. Each method takes a request parameter plus a nullable jwt, which an implementation may
 * use to choose a preview path instead of the live one.
 */
package jp.co.valvilio.ichiba.framework.api.service.shop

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

interface ShopService {

    /**
     * Unlike the other methods, this one takes an already-built BFFRequest instead of a typed
     * parameter object.
     */
    fun getShopTop(param: BFFRequest, jwt: String?): ShopTopResponse
    /**
     * The typed-parameter methods from here on leave it to the implementation to turn the
     * parameter into a request.
     */
    fun getTopSections(param: LayoutsInfoParam, jwt: String?): ShopTopResponse
    fun getShopReviews(param: ReviewListParam, jwt: String?): ShopTopResponse
    fun getCategoryItem(param: CategoryItemParam, jwt: String?): ShopTopResponse
    fun getCategoryTree(param: CategoryTreeParam, jwt: String?): ShopTopResponse
    fun getCategoryTop(param: CategoryTopParam, jwt: String?): ShopTopResponse
    fun getShopCoupon(param: ShopCouponParam, jwt: String?): ShopTopResponse
    fun getInShopRanking(param: InShopRankingParam, jwt: String?): ShopTopResponse
    fun getShopTopics(param: ShopTopicsParam, jwt: String?): ShopTopResponse
}
