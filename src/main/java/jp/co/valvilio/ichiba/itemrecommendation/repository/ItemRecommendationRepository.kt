/*
 * Declares the one operation for fetching item recommendations for a tag and parameters, delivered
 * as a single asynchronous response.
 */
package jp.co.valvilio.ichiba.itemrecommendation.repository

import com.valvilio.ecma.openapi.ichiba.models.ItemRecommendationResponse
import io.reactivex.Single
import jp.co.valvilio.ichiba.bff.itemrecommendation.ItemRecommendationParam

interface ItemRecommendationRepository {
    fun getItemRecommendation(
        tag: String,
        param: ItemRecommendationParam
    ): Single<ItemRecommendationResponse>
}
