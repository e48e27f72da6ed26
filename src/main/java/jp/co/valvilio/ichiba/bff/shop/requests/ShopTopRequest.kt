/*
 * Builds the backend-for-frontend request for a shop's top page. A base request is made from the
 * shop identifiers, three features are switched on, and two of them get their own parameter maps.
 * Each chained forFeature call works on the request returned by the step before it, so parameters
 * are attached after the features are included.
 */
package jp.co.valvilio.ichiba.bff.shop.requests

import jp.co.valvilio.ichiba.bff.base.request.BFFRequest
import jp.co.valvilio.ichiba.bff.base.request.feature.BaseFeature
import jp.co.valvilio.ichiba.bff.base.request.forFeature
import jp.co.valvilio.ichiba.bff.base.request.includeFeatures
import jp.co.valvilio.ichiba.bff.base.request.putIfExists
import jp.co.valvilio.ichiba.bff.shop.features.ShopTopFeatures

data class ShopTopRequest(val shopTopParam: ShopTopParam) {

    fun createRequest(): BFFRequest {
        val shopTopRequest = shopTopBaseRequest(
            shopId = shopTopParam.shopId,
            shopUrl = shopTopParam.shopUrl,
            shopCode = shopTopParam.shopCode,
            requiresMigrationCheck = shopTopParam.requiresShopTopMigrationCheck
        )

        // Only these three features are requested, and ShopCouponInfo is included without any
        // parameter map.
        val featureList = arrayOf<BaseFeature>(
            ShopTopFeatures.InShopRankingInfo,
            ShopTopFeatures.ShopCouponInfo,
            ShopTopFeatures.ShopInfo
        )

        return shopTopRequest
            .includeFeatures(*featureList)
            .forFeature(
                ShopTopFeatures.InShopRankingInfo,
                params = hashMapOf<String, Any?>().also {
                    // Safe calls mean that a missing inShopRankingParam or shopInfoParam hands
                    // null values to putIfExists instead of throwing.
                    it.putIfExists("shopId", shopTopParam.inShopRankingParam?.shopId)
                    it.putIfExists("hits", shopTopParam.inShopRankingParam?.hits)
                }
            ).forFeature(
                ShopTopFeatures.ShopInfo,
                params = hashMapOf<String, Any?>().also {
                    it.putIfExists("checkDisplayCondition", shopTopParam.shopInfoParam?.checkDisplayCondition)
                }
            )
    }
}
