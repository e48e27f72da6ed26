/*
 * Builds the BFF request for a shop's topics from a ShopTopicsParam. The shop-top base request is
 * made from the param's shop id, layout id and status, then the ShopTopicsInfo feature is included
 * and given its own parameter map.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop.requests

import java.util.HashMap

import jp.co.valvilio.ichiba.framework.api.bff.common.request.BFFRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.forFeature
import jp.co.valvilio.ichiba.framework.api.bff.common.request.includeFeatures
import jp.co.valvilio.ichiba.framework.api.bff.shop.ShopFeatures
import jp.co.valvilio.ichiba.framework.api.bff.shop.topics.param.ShopTopicsParam
import jp.co.valvilio.lib.extensions.putIfExists

class ShopTopicsRequest(
    val param: ShopTopicsParam
) {
    /**
     * Starts from the shop-top base request for the shop's id, then adds the topics feature and
     * its own parameter map.
     */
    fun createRequest(): BFFRequest =
        shopTopBaseRequest(
            shopId = param.shopId,
            layoutId = param.layoutId,
            status = param.status,
        )
            .includeFeatures(ShopFeatures.ShopTopicsInfo)
            .forFeature(
                feature = ShopFeatures.ShopTopicsInfo,
                params = HashMap<String, Any?>().apply {
                    // hits is the only topics-specific value; shop id, layout id and status go to
                    // the base request instead.
                    putIfExists("hits", param.hits)
                }
            )
}
