/*
 * Builds the request for the item recommendation feature from one shop and item pair.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemrecommendation

import jp.co.valvilio.ichiba.framework.api.bff.common.request.BFFRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.defaultRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.forFeature

class ItemRecommendationRequest(private val param: ItemRecommendationParam) {

    fun createRequest(): BFFRequest {

        // The id joins the shop id and item id with an underscore, so shopId 12 and itemId 345
        // send "12_345".
        return defaultRequest()
            .forFeature(
                ItemRecommendationFeature.ItemRecommendationInfo,
                hashMapOf(
                    "id" to "${param.shopId}_${param.itemId}"
                )
            )
    }
}
