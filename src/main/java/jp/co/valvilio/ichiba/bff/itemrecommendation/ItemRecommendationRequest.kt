/*
 * Builds the BFF request for item recommendations: the default request gains the recommendation
 * feature with one combined id parameter.
 */
package jp.co.valvilio.ichiba.bff.itemrecommendation

import jp.co.valvilio.ichiba.bff.base.request.BFFRequest
import jp.co.valvilio.ichiba.bff.base.request.defaultRequest
import jp.co.valvilio.ichiba.bff.base.request.forFeature

class ItemRecommendationRequest(
    private val param: ItemRecommendationParam
) {

    /**
     * Create request
     */
    fun createRequest(): BFFRequest {

        // Shop 12 and item 345 give id "12_345".
        val parameters = mapOf(
            "id" to "${param.shopId}_${param.itemId}"
        )

        return defaultRequest()
            .forFeature(
                ItemRecommendationFeature.ItemRecommendationInfo,
                parameters
            )
    }
}
