/*
 * Contract shared by the local, cache and network ranking sources: the filter, a check that a
 * ranking exists, and a ranking fetched by tag with a ttl.
 */
package jp.co.valvilio.ichiba.ranking.service

import io.reactivex.Single
import jp.co.valvilio.ichiba.bff.ranking.item.RankingItemParam
import jp.co.valvilio.ichiba.bff.ranking.item.RankingItemResponse
import jp.co.valvilio.ichiba.bff.ranking.item.filter.RankingItemFilterResponse

/**
 * Ranking service for retrieving ranking data.
 */
internal interface RankingService {
    fun loadFilter(): Single<RankingItemFilterResponse>
    fun hasRanking(param: RankingItemParam): Single<Boolean>
    fun getRanking(tag: String, ttl: Long, param: RankingItemParam): Single<RankingItemResponse>
}
