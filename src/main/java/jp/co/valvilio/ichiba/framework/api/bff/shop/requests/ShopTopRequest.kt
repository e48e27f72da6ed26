/*
 * Turns a ShopTopParam into a BFFRequest that asks for four shop features in one call. The base
 * request carries the shop-level identifiers, includeFeatures names the features, and each
 * forFeature call attaches a map built from the matching sub-parameter. ShopCouponInfo is included
 * but gets no feature-specific map.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop.requests

import jp.co.valvilio.ichiba.framework.api.bff.common.request.BFFRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.forFeature
import jp.co.valvilio.ichiba.framework.api.bff.common.request.includeFeatures
import jp.co.valvilio.ichiba.framework.api.bff.shop.ShopFeatures
import jp.co.valvilio.lib.extensions.putIfExists

data class ShopTopRequest(val shopTopParam: ShopTopParam) {
    fun createRequest(): BFFRequest {
        // The flag is renamed on the way: requiresShopMigrationCheck here becomes
        // requiresMigrationCheck, then the map key requiresShopTopMigrationCheck.
        val request = shopTopBaseRequest(
            shopId = shopTopParam.shopId,
            shopUrl = shopTopParam.shopUrl,
            shopCode = shopTopParam.shopCode,
            requiresMigrationCheck = shopTopParam.requiresShopMigrationCheck,
            layoutId = shopTopParam.layoutId,
            status = shopTopParam.status
        ).includeFeatures(
            ShopFeatures.InShopRankingInfo, ShopFeatures.ShopCouponInfo,
            ShopFeatures.ShopInfo, ShopFeatures.ShopTopicsInfo
        )
            .forFeature(
                ShopFeatures.InShopRankingInfo,
                HashMap<String, Any>().apply {
                    // If inShopRankingParam is null, the safe calls hand null for both keys to
                    // putIfExists.
                    putIfExists("shopId", shopTopParam.inShopRankingParam?.shopId)
                    putIfExists("hits", shopTopParam.inShopRankingParam?.hits)
                }
            )
            .forFeature(
                ShopFeatures.ShopInfo,
                HashMap<String, Any>().apply {
                    putIfExists(
                        "checkDisplayCondition",
                        shopTopParam.shopInfoParam?.checkDisplayCondition
                    )
                }
            )
            .forFeature(
                ShopFeatures.ShopTopicsInfo,
                HashMap<String, Any>().apply {
                    // The topics shopId and hits are separate from the shop-level shopId in the
                    // base request and from the ranking values, so they can differ.
                    putIfExists("shopId", shopTopParam.shopTopicsParam?.shopId)
                    putIfExists("hits", shopTopParam.shopTopicsParam?.hits)
                }
            )
        return request
    }
}
