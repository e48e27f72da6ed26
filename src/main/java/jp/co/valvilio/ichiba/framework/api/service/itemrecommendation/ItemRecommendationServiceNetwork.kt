/*
 * Fetches item recommendations from BffApi. The param becomes an ItemRecommendationRequest, the
 * call runs through executeWithLog, and bodyElseException unwraps the body.
 */
package jp.co.valvilio.ichiba.framework.api.service.itemrecommendation

import jp.co.valvilio.ichiba.framework.api.bff.BffApi
import jp.co.valvilio.ichiba.framework.api.bff.itemrecommendation.ItemRecommendationParam
import jp.co.valvilio.ichiba.framework.api.bff.itemrecommendation.ItemRecommendationRequest
import jp.co.valvilio.ichiba.framework.api.bff.itemrecommendation.ItemRecommendationResponse
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.network.retrofit.bodyElseException
import jp.co.valvilio.lib.network.retrofit.executeWithLog

class ItemRecommendationServiceNetwork constructor(
    private val bffApi: BffApi
) : ItemRecommendationService {
    /**
     * Narrows the interface's nullable return type to a non-null response, so callers of this
     * class never get null. Unlike ItemServiceNetwork, the request is not logged before it is
     * sent.
     */
    override suspend fun getItemRecommendation(
        tag: String,
        ttl: Long,
        param: ItemRecommendationParam
    ): ItemRecommendationResponse {
        return inIO {
            ItemRecommendationRequest(param = param).createRequest()
                .let { request ->
                    bffApi.getItemRecommendation(request).executeWithLog()
                }
                .bodyElseException()
        }
    }
}
