/*
 * Fetches rankings from the BFF API. Each RankingItemParam is turned into a request through
 * RankingItemRequest.createRequest(). The ranking fetch and the presence check make the same call,
 * and tag and ttl are accepted but not used here.
 */
package jp.co.valvilio.ichiba.ranking.service

import io.reactivex.Single
import jp.co.valvilio.ichiba.bff.BffApi
import jp.co.valvilio.ichiba.bff.ranking.item.RankingItemParam
import jp.co.valvilio.ichiba.bff.ranking.item.RankingItemRequest
import jp.co.valvilio.ichiba.bff.ranking.item.RankingItemResponse
import jp.co.valvilio.ichiba.bff.ranking.item.filter.RankingItemFilterResponse

/**
 * Service for retrieving Ranking Items from the BFF API.
 *
 */
class RankingServiceNetwork(private val bffApi: BffApi) : RankingService {

    override fun loadFilter(): Single<RankingItemFilterResponse> = Single.just(null)

    // true only if the response holds at least one item
    override fun hasRanking(param: RankingItemParam): Single<Boolean> =
        bffApi.getItemRanking(RankingItemRequest(param).createRequest()).map {
            // A null items list and an empty one both give false.
            it.items?.isNotEmpty() == true
        }

    override fun getRanking(
        tag: String, ttl: Long, param: RankingItemParam
    ): Single<RankingItemResponse> = bffApi.getItemRanking(
        RankingItemRequest(param).createRequest()
    )
}
