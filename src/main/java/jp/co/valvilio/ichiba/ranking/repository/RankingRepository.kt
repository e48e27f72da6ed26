/*
 * Declares the ranking data contract with RxJava Singles, so each call yields one value or an
 * error once subscribed: the filter, the tabs, a check that a ranking exists, the cache state for
 * a tag, and ranking loads keyed by tag and parameter.
 */
package jp.co.valvilio.ichiba.ranking.repository

import io.reactivex.Single
import jp.co.valvilio.ichiba.bff.ranking.item.RankingItemParam
import jp.co.valvilio.ichiba.bff.ranking.item.RankingItemResponse
import jp.co.valvilio.ichiba.bff.ranking.item.filter.RankingItemFilterResponse
import jp.co.valvilio.ichiba.common.cache.CacheState
import jp.co.valvilio.ichiba.tab.TabsResponse

/**
 * Repository for retrieving and caching ranking data.
 *
 */
interface RankingRepository {
    fun loadFilter(): Single<RankingItemFilterResponse>
    fun loadTabs(): Single<TabsResponse>
    fun hasRanking(param: RankingItemParam): Single<Boolean>
    fun checkCache(tag: String, param: RankingItemParam): Single<CacheState>

    fun loadRanking(tag: String, param: RankingItemParam): Single<RankingItemResponse>
    fun fetchRanking(tag: String, param: RankingItemParam, isForceRefresh: Boolean): Single<RankingItemResponse>
}
