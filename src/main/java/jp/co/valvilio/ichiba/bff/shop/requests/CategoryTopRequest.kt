/*
 * Builds the BFF request for the category top feature from the shop id and URL, with no
 * feature-specific query parameters.
 */
package jp.co.valvilio.ichiba.bff.shop.requests

import jp.co.valvilio.ichiba.bff.base.request.BFFRequest
import jp.co.valvilio.ichiba.bff.base.request.includeFeatures
import jp.co.valvilio.ichiba.bff.shop.features.ShopTopFeatures
import jp.co.valvilio.ichiba.bff.shop.features.categorytop.param.CategoryTopParam

data class CategoryTopRequest(
    val param: CategoryTopParam? = null
) {
    fun createRequest(): BFFRequest {
        // When param is null, both arguments are null.
        var baseRequest = shopTopBaseRequest(
            param?.shopId,
            param?.shopUrl
        )
        baseRequest = includeFeatures(baseRequest, ShopTopFeatures.CategoryTopInfo)

        return baseRequest
    }
}
