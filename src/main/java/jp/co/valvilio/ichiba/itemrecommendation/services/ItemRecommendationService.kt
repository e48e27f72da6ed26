/*
 * Contract for a source that returns item recommendations for a tag, a ttl value and request
 * parameters as a Single.
 */
package jp.co.valvilio.ichiba.itemrecommendation.services

import com.valvilio.ecma.openapi.ichiba.models.ItemRecommendationResponse
import io.reactivex.Single
import jp.co.valvilio.ichiba.bff.itemrecommendation.ItemRecommendationParam

interface ItemRecommendationService {
    fun getItemRecommendation(
        tag: String,
        ttl: Long,
        param: ItemRecommendationParam,
    ): Single<ItemRecommendationResponse>
}
