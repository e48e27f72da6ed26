/*
 * Declares item ranking access: tab and filter lookups, a check for whether a ranking exists for a
 * parameter, and three ranking fetches for a genre, the ranking screen and the home screen. Each
 * fetch takes a tag, a parameter and a refresh flag.
 */
package jp.co.valvilio.ichiba.framework.api.repository.ranking

import jp.co.valvilio.ichiba.framework.api.bff.ranking.item.RankingItemParam
import jp.co.valvilio.ichiba.framework.api.bff.ranking.item.RankingItemResponse
import jp.co.valvilio.ichiba.framework.api.bff.ranking.item.filter.RankingItemFilterResponse
import jp.co.valvilio.ichiba.framework.api.common.model.tab.TabsResponse
import jp.co.valvilio.lib.cache.CacheState

interface RankingRepository {
    /**
     * Unlike the filter lookup and the ranking fetches, tabs are declared non-null.
     */
    suspend fun getItemTabs(): TabsResponse
    suspend fun hasItemRanking(param: RankingItemParam): Boolean
    suspend fun getItemRankingFilter(): RankingItemFilterResponse?
    suspend fun getItemRankingForGenre(
        tag: String,
        param: RankingItemParam,
        forceRefresh: Boolean
    ): RankingItemResponse?

    suspend fun getItemRankingForRankingScreen(
        tag: String,
        param: RankingItemParam,
        forceRefresh: Boolean
    ): RankingItemResponse?

    suspend fun getItemRankingForHomeScreen(
        tag: String,
        param: RankingItemParam,
        forceRefresh: Boolean
    ): RankingItemResponse?

    suspend fun isCacheValid(
        tag: String,
        param: RankingItemParam
    ): CacheState?
}
