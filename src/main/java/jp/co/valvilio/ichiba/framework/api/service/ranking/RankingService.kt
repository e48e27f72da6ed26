/*
 * Common contract for the ranking data sources; the cache, local and network classes in this
 * package each implement it. Every method returns a nullable type, and a class that doesn't supply
 * a call returns null for it.
 */
package jp.co.valvilio.ichiba.framework.api.service.ranking

import jp.co.valvilio.ichiba.framework.api.bff.ranking.item.RankingItemParam
import jp.co.valvilio.ichiba.framework.api.bff.ranking.item.RankingItemResponse
import jp.co.valvilio.ichiba.framework.api.bff.ranking.item.filter.RankingItemFilterResponse

interface RankingService {
    suspend fun getItemRanking(tag: String, ttl: Long, param: RankingItemParam): RankingItemResponse?
    suspend fun getItemRankingFilter(): RankingItemFilterResponse?
    suspend fun hasItemRanking(param: RankingItemParam): Boolean?
}
