/*
 * Builds the BFF request for the in-shop ranking feature. The shop id is used for the base request
 * and is also sent, with hits, as a query parameter of InShopRankingInfo.
 */
package jp.co.valvilio.ichiba.bff.shop.requests

import jp.co.valvilio.ichiba.bff.base.request.BFFRequest
import jp.co.valvilio.ichiba.bff.base.request.forFeature
import jp.co.valvilio.ichiba.bff.base.request.includeFeatures
import jp.co.valvilio.ichiba.bff.base.request.putIfExists
import jp.co.valvilio.ichiba.bff.shop.features.ShopTopFeatures
import jp.co.valvilio.ichiba.bff.shop.features.ranking.param.InShopRankingParam

data class InShopRankingRequest(
    val param: InShopRankingParam
) {
    fun createRequest(): BFFRequest {
        var baseRequest = shopTopBaseRequest(param.shopId)
        baseRequest = includeFeatures(baseRequest, ShopTopFeatures.InShopRankingInfo)
        val queryParams = hashMapOf<String, Any?>()

        // Both entries go through putIfExists, so no key in this map is added unconditionally.
        queryParams.putIfExists("shopId", param.shopId)
        queryParams.putIfExists("hits", param.hits)
        return forFeature(baseRequest, ShopTopFeatures.InShopRankingInfo, queryParams)
    }
}
