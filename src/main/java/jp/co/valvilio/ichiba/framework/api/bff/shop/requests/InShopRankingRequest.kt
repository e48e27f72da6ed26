/*
 * Builds the in-shop ranking request. The base request carries the shop id, layout id and status,
 * and the InShopRankingInfo feature is included. forFeature then receives that feature with a
 * query map of shop id and hits.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop.requests

import jp.co.valvilio.ichiba.framework.api.bff.common.request.BFFRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.forFeature
import jp.co.valvilio.ichiba.framework.api.bff.common.request.includeFeatures
import jp.co.valvilio.ichiba.framework.api.bff.shop.ShopFeatures
import jp.co.valvilio.ichiba.framework.api.bff.shop.ranking.param.InShopRankingParam
import jp.co.valvilio.lib.extensions.putIfExists

internal data class InShopRankingRequest(
    val param: InShopRankingParam
) {

    fun createRequest(): BFFRequest {
        val baseRequest = shopTopBaseRequest(
            param.shopId,
            layoutId = param.layoutId,
            status = param.status
        )

        return baseRequest.includeFeatures(
            ShopFeatures.InShopRankingInfo
        ). forFeature(
            ShopFeatures.InShopRankingInfo, param.itemRequestQueries()
        )
    }

    /**
     * shopId is sent both in the base request and in this per-feature map. Both optional values go
     * through putIfExists.
     */
    private fun InShopRankingParam.itemRequestQueries(): HashMap<String, Any?> {
        val fields = hashMapOf<String, Any?>()
        fields.putIfExists("shopId", shopId)
        fields.putIfExists("hits", hits)

        return fields
    }
}
