/*
 * Builds the request for a shop's category top page by including only the CategoryTopInfo feature,
 * with no per-feature query map.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop.requests

import jp.co.valvilio.ichiba.framework.api.bff.common.request.BFFRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.includeFeatures
import jp.co.valvilio.ichiba.framework.api.bff.shop.ShopFeatures
import jp.co.valvilio.ichiba.framework.api.bff.shop.categorytop.param.CategoryTopParam

internal data class CategoryTopRequest(
    val param: CategoryTopParam? = null
) {

    fun createRequest(): BFFRequest {

        // When param is null, shopTopBaseRequest receives null for both the shop id and the URL.
        return shopTopBaseRequest(param?.shopId, param?.shopUrl)
            .includeFeatures(
                ShopFeatures.CategoryTopInfo,
            )
    }
}
