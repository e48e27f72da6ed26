/*
 * Serves recommendations from the network: it turns the parameters into a request body and hands
 * that to the backend API, whose Single is returned as is.
 */
package jp.co.valvilio.ichiba.itemrecommendation.services

import com.valvilio.ecma.openapi.ichiba.models.ItemRecommendationResponse
import io.reactivex.Single
import jp.co.valvilio.ichiba.bff.BffApi
import jp.co.valvilio.ichiba.bff.itemrecommendation.ItemRecommendationParam
import jp.co.valvilio.ichiba.bff.itemrecommendation.ItemRecommendationRequest

class ItemRecommendationServiceNetwork(
    private val bffApi: BffApi
) : ItemRecommendationService {

    override fun getItemRecommendation(
        tag: String,
        ttl: Long,
        param: ItemRecommendationParam
    ): Single<ItemRecommendationResponse> {
        // The request is built anew from param on each call.
        val request = ItemRecommendationRequest(param).createRequest()
        return bffApi.getItemRecommendation(request)
    }
}
