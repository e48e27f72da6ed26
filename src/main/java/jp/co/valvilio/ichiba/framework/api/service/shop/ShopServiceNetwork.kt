/*
 * Implements ShopService over the BFF API, where each method turns its typed parameter into a
 * BFFRequest through the matching request class and createRequest(), then hands it to one shared
 * helper. That helper picks the live or preview endpoint from the jwt, runs the call, reads the
 * body as text and parses it with Gson into ShopTopResponse. No state is kept between calls apart
 * from the injected bffApi.
 */
package jp.co.valvilio.ichiba.framework.api.service.shop

import androidx.annotation.VisibleForTesting
import com.google.gson.GsonBuilder
import jp.co.valvilio.ichiba.framework.api.bff.BffApi
import jp.co.valvilio.ichiba.framework.api.bff.common.request.BFFRequest
import jp.co.valvilio.ichiba.framework.api.bff.review.ReviewListParam
import jp.co.valvilio.ichiba.framework.api.bff.shop.categoryitem.param.CategoryItemParam
import jp.co.valvilio.ichiba.framework.api.bff.shop.categorytop.param.CategoryTopParam
import jp.co.valvilio.ichiba.framework.api.bff.shop.categorytree.param.CategoryTreeParam
import jp.co.valvilio.ichiba.framework.api.bff.shop.coupon.param.ShopCouponParam
import jp.co.valvilio.ichiba.framework.api.bff.shop.ranking.param.InShopRankingParam
import jp.co.valvilio.ichiba.framework.api.bff.shop.requests.CategoryItemRequest
import jp.co.valvilio.ichiba.framework.api.bff.shop.requests.CategoryTopRequest
import jp.co.valvilio.ichiba.framework.api.bff.shop.requests.CategoryTreeRequest
import jp.co.valvilio.ichiba.framework.api.bff.shop.requests.InShopRankingRequest
import jp.co.valvilio.ichiba.framework.api.bff.shop.requests.LayoutsInfoRequest
import jp.co.valvilio.ichiba.framework.api.bff.shop.requests.ShopCouponRequest
import jp.co.valvilio.ichiba.framework.api.bff.shop.requests.ShopReviewsRequest
import jp.co.valvilio.ichiba.framework.api.bff.shop.requests.ShopTopicsRequest
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.ShopTopResponse
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.param.LayoutsInfoParam
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.TopSection
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.TopSectionDeserializer
import jp.co.valvilio.ichiba.framework.api.bff.shop.topics.param.ShopTopicsParam
import jp.co.valvilio.lib.network.retrofit.bodyElseException
import jp.co.valvilio.lib.network.retrofit.executeWithLog

class ShopServiceNetwork(private val bffApi: BffApi) : ShopService {

    /**
     * The request is passed through unchanged, so the caller is responsible for building it.
     */
    override fun getShopTop(param: BFFRequest, jwt: String?): ShopTopResponse {
        return getShopResponseFromResponseBody(param, jwt)
    }

    /**
     * The remaining overrides all follow this shape: wrap param in its request class, build it
     * with createRequest(), then delegate.
     */
    override fun getTopSections(param: LayoutsInfoParam, jwt: String?): ShopTopResponse {
        return getShopResponseFromResponseBody(LayoutsInfoRequest(param).createRequest(), jwt)
    }

    override fun getShopReviews(param: ReviewListParam, jwt: String?): ShopTopResponse {
        return getShopResponseFromResponseBody(ShopReviewsRequest(param).createRequest(), jwt)
    }

    override fun getCategoryItem(param: CategoryItemParam, jwt: String?): ShopTopResponse {
        return getShopResponseFromResponseBody(CategoryItemRequest(param).createRequest(), jwt)
    }

    override fun getCategoryTree(param: CategoryTreeParam, jwt: String?): ShopTopResponse {
        return getShopResponseFromResponseBody(CategoryTreeRequest(param).createRequest(), jwt)
    }

    override fun getCategoryTop(param: CategoryTopParam, jwt: String?): ShopTopResponse {
        return getShopResponseFromResponseBody(CategoryTopRequest(param).createRequest(), jwt)
    }

    override fun getShopCoupon(param: ShopCouponParam, jwt: String?): ShopTopResponse {
        return getShopResponseFromResponseBody(ShopCouponRequest(param).createRequest(), jwt)
    }

    override fun getInShopRanking(param: InShopRankingParam, jwt: String?): ShopTopResponse {
        return getShopResponseFromResponseBody(InShopRankingRequest(param).createRequest(), jwt)
    }

    override fun getShopTopics(param: ShopTopicsParam, jwt: String?): ShopTopResponse {
        return getShopResponseFromResponseBody(ShopTopicsRequest(param).createRequest(), jwt)
    }

    /**
     * Shared by every override and kept public for tests, it returns the parsed response of
     * whichever endpoint the jwt selects.
     */
    @VisibleForTesting
    fun getShopResponseFromResponseBody(
        request: BFFRequest,
        jwt: String?
    ): ShopTopResponse {
        // A null or empty jwt goes to getShop with the request alone, and any other value goes to
        // getShopPreview along with that token, so an empty string is handled the same as no
        // token.
        val responseBody = (if (jwt.isNullOrEmpty()) bffApi.getShop(request) else bffApi.getShopPreview(
            request,
            jwt
        )).executeWithLog().bodyElseException()
        // The safe call leaves jsonString null when bodyElseException yields null, and that null
        // is then passed on to Gson.
        val jsonString = responseBody?.string()

        // TopSection is deserialized with the custom TopSectionDeserializer
        val gson = GsonBuilder()
            .registerTypeAdapter(TopSection::class.java, TopSectionDeserializer())
            .create()
        // Gson is rebuilt on each call rather than shared, so the adapter registration lasts only
        // for this one parse.
        return gson.fromJson(jsonString, ShopTopResponse::class.java)
    }
}
