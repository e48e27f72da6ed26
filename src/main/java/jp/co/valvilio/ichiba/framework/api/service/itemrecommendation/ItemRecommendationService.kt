/*
 * Defines a recommendation lookup keyed by a tag, a time-to-live and a parameter, whose result may
 * be null.
 */
package jp.co.valvilio.ichiba.framework.api.service.itemrecommendation

import jp.co.valvilio.ichiba.framework.api.bff.itemrecommendation.ItemRecommendationParam
import jp.co.valvilio.ichiba.framework.api.bff.itemrecommendation.ItemRecommendationResponse

interface ItemRecommendationService {
    suspend fun getItemRecommendation(
        tag: String,
        ttl: Long,
        param: ItemRecommendationParam
    ): ItemRecommendationResponse?
}
