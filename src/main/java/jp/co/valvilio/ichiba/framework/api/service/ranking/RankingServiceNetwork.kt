/*
 * Fetches item rankings from the BFF API, with requests run inside inIO. getItemRanking and
 * hasItemRanking both wrap the param in a RankingItemRequest and call the same
 * bffApi.getItemRanking endpoint through executeWithLog. They differ only in how they read the
 * response, and neither uses tag or ttl. The filter call returns null.
 */
package jp.co.valvilio.ichiba.framework.api.service.ranking

import jp.co.valvilio.ichiba.framework.api.bff.BffApi
import jp.co.valvilio.ichiba.framework.api.bff.ranking.item.RankingItemParam
import jp.co.valvilio.ichiba.framework.api.bff.ranking.item.RankingItemRequest
import jp.co.valvilio.ichiba.framework.api.bff.ranking.item.RankingItemResponse
import jp.co.valvilio.ichiba.framework.api.bff.ranking.item.filter.RankingItemFilterResponse
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.network.retrofit.bodyElseException
import jp.co.valvilio.lib.network.retrofit.executeWithLog
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class RankingServiceNetwork(
        private val bffApi: BffApi
) : RankingService {

    override suspend fun getItemRanking(
            tag: String,
            ttl: Long,
            param: RankingItemParam
    ): RankingItemResponse? {
        return inIO {
            bffApi.getItemRanking(
                        RankingItemRequest(param)
                                .createRequest()
                ).executeWithLog()
                .bodyElseException()
        }
    }

    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    override suspend fun getItemRankingFilter(): RankingItemFilterResponse? {
        return null
    }

    override suspend fun hasItemRanking(param: RankingItemParam): Boolean? {
        return inIO {
            // This reads Retrofit's body(), which is null for an unsuccessful response. That null,
            // like a response whose items are null or empty, makes the result false.
            val response = bffApi.getItemRanking(
                    RankingItemRequest(param)
                            .createRequest()
            ).executeWithLog().body() as RankingItemResponse?
            !response?.getItems().isNullOrEmpty()
        }
    }
}
