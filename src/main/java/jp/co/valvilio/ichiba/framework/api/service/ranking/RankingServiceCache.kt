/*
 * Serves item rankings from a shared cache by extending CacheService, whose cacheManager and
 * inherited key helpers it uses. getItemRanking looks up the key built from tag and param with the
 * given ttl. isCacheValid instead reports whether a cached request in the param's group exists and
 * is still fresh. Groups come from createRequestGroupParam, which reduces a RankingItemParam to
 * period, gender and genre, so requests that differ only in other fields share one group. The
 * filter and has-ranking calls return null here.
 */
package jp.co.valvilio.ichiba.framework.api.service.ranking

import jp.co.valvilio.ichiba.framework.api.bff.ranking.item.RankingItemParam
import jp.co.valvilio.ichiba.framework.api.bff.ranking.item.RankingItemResponse
import jp.co.valvilio.ichiba.framework.api.bff.ranking.item.filter.RankingItemFilterResponse
import jp.co.valvilio.lib.cache.CacheManager
import jp.co.valvilio.lib.cache.CachePreferences
import jp.co.valvilio.lib.cache.CacheService
import jp.co.valvilio.lib.cache.CacheState
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class RankingServiceCache(
        cacheInfoProvider: CacheService.CacheInfoProvider,
        cachePreferences: CachePreferences,
        cacheManager: CacheManager
) : CacheService(cacheInfoProvider, cachePreferences, cacheManager), RankingService {

    // Ranking requests are grouped by period, gender and genre only
    override fun createRequestGroupParam(param: Any): Any {
        // Rebuilding through the Builder keeps only these three fields. Any other param type is
        // used unchanged as its own group.
        return when (param) {
            is RankingItemParam -> {
                RankingItemParam.Builder()
                        .period(param.period)
                        .gender(param.gender)
                        .genreId(param.genreId)
                        .build()
            }
            else -> param
        }
    }

    @IgnoreTestReportGenerated(reason = "This is just wrapper")
    override suspend fun getItemRanking(
            tag: String,
            ttl: Long,
            param: RankingItemParam
    ): RankingItemResponse? {

        return inIO {
            cacheManager.get(
                    createCacheKey(tag, param),
                    ttl,
                    RankingItemResponse::class.java
            )
        }
    }

    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    override suspend fun getItemRankingFilter(): RankingItemFilterResponse? {
        return null
    }

    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    override suspend fun hasItemRanking(param: RankingItemParam): Boolean? {
        return null
    }

    suspend fun isCacheValid(
            tag: String,
            ttl: Long,
            param: RankingItemParam
    ): CacheState = inIO {
        var cacheState: CacheState = CacheState.NotExist
        val requests = getRequestsOfGroup(param)
        // Only the first request in the group whose key starts with this tag's prefix is checked.
        // If two cached requests in one period/gender/genre group share the tag, the state
        // reflects whichever one getRequestsOfGroup lists first. When none match, NotExist is
        // returned.
        val item = requests.firstOrNull {
            it.startsWith(createCacheKeyPrefix(tag))
        }
        if (item != null) {
            cacheState = cacheManager.isCacheValid(item, ttl)
        }
        cacheState
    }

}
