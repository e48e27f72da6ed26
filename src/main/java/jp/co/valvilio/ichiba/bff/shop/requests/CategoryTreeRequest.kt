/*
 * Builds the BFF request for the category tree feature. The base request gets only the shop id,
 * and categorySetId is the sole feature query parameter.
 */
package jp.co.valvilio.ichiba.bff.shop.requests

import jp.co.valvilio.ichiba.bff.base.request.BFFRequest
import jp.co.valvilio.ichiba.bff.base.request.forFeature
import jp.co.valvilio.ichiba.bff.base.request.includeFeatures
import jp.co.valvilio.ichiba.bff.base.request.putIfExists
import jp.co.valvilio.ichiba.bff.shop.features.ShopTopFeatures
import jp.co.valvilio.ichiba.bff.shop.features.categorytree.param.CategoryTreeParam

data class CategoryTreeRequest(
    val param: CategoryTreeParam
) {
    fun createRequest(): BFFRequest {
        // Only shopId is passed here, unlike CategoryItemRequest, which also passes shopUrl.
        var baseRequest = shopTopBaseRequest(param.shopId)
        baseRequest = includeFeatures(baseRequest, ShopTopFeatures.CategoryTreeInfo)
        // The map starts empty, so it keeps whatever putIfExists adds for categorySetId.
        val queryParams = hashMapOf<String, Any?>()

        queryParams.putIfExists("categorySetId", param.categorySetId)

        return forFeature(baseRequest, ShopTopFeatures.CategoryTreeInfo, queryParams)
    }
}
