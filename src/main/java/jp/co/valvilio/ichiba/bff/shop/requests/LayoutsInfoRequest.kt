/*
 * Builds the BFF request for the shop layouts feature from only the shop id, with no
 * feature-specific query parameters.
 */
package jp.co.valvilio.ichiba.bff.shop.requests

import jp.co.valvilio.ichiba.bff.base.request.BFFRequest
import jp.co.valvilio.ichiba.bff.base.request.includeFeatures
import jp.co.valvilio.ichiba.bff.shop.features.ShopTopFeatures
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.param.LayoutsInfoParam
data class LayoutsInfoRequest(
    val param: LayoutsInfoParam? = null
) {
    fun createRequest(): BFFRequest {
        // When param is null, the base request is built with a null shop id.
        var baseRequest = shopTopBaseRequest(param?.shopId)
        baseRequest = includeFeatures(baseRequest, ShopTopFeatures.LayoutsInfo)

        return baseRequest
    }
}
