package jp.co.valvilio.ichiba.ranking.service

import io.reactivex.Single
import jp.co.valvilio.ichiba.bff.ranking.item.RankingItemParam
import jp.co.valvilio.ichiba.bff.ranking.item.RankingItemResponse
import jp.co.valvilio.ichiba.bff.ranking.item.filter.RankingItemFilterResponse
import jp.co.valvilio.ichiba.common.cache.CacheManager
import jp.co.valvilio.ichiba.common.cache.CachePreferences
import jp.co.valvilio.ichiba.common.cache.CacheState
import jp.co.valvilio.ichiba.common.cache.CoreCacheService
import jp.co.valvilio.sdtd.user.LoginService

/**
 * The cache connected to the [RankingService].
 */
class RankingServiceCache(
    loginService: LoginService, cachePreferences: CachePreferences, cacheManager: CacheManager
) : CoreCacheService(loginService, cachePreferences, cacheManager), RankingService {

    /**
     * Every field but period is dropped before keying, so requests that differ only in other
     * fields share one key group.
     */
    public override fun buildParamKey(param: Any): String {
        val rankingItemParam: Any = if (param is RankingItemParam) {
            RankingItemParam.Builder()
                .period(param.period)
                .build()
        } else {
            param
        }

        // Params that are not RankingItemParam are keyed unchanged by the base class.
        return super.buildParamKey(rankingItemParam)
    }

    /**
     * Check the state of the disk cache for the given tag.
     *
     * @param param request parameter
     * @return [CacheState.NotExist] if no key of the tag exists, [CacheState.Valid] if the cached
     * value is still valid, [CacheState.Expired] otherwise.
     */
    fun checkCache(tag: String, ttl: Long, param: RankingItemParam): Single<CacheState> = Single.fromCallable {
        // Keys already stored for the group that param maps to.
        val cacheKeys = getCachedKeys(param)

        // The tag prefix picks this tag's entry from the group; with no match nothing was ever
        // cached.
        val key = cacheKeys.firstOrNull { it.startsWith(buildTagKey(tag)) }
            ?: return@fromCallable CacheState.NotExist

        // The key exists at this point, so a null from get with the ttl is reported as Expired,
        // not NotExist.
        val ranking = cacheManager.getCachedValue<RankingItemResponse>(key, ttl, RankingItemResponse::class.java)
        return@fromCallable if (ranking != null) CacheState.Valid else CacheState.Expired
    }

    override fun loadFilter(): Single<RankingItemFilterResponse> = Single.just(null)

    override fun hasRanking(param: RankingItemParam): Single<Boolean> = Single.just(null)

    /**
     * Load RankingItemResponse from disk cache. This method will not attempt to get data from
     * network.
     *
     * @param param request parameter
     * @return RankingUI items in the form of a [RankingItemResponse] entity
     */
    override fun getRanking(
        tag: String, ttl: Long, param: RankingItemParam
    ): Single<RankingItemResponse> =
        Single.just(cacheManager.getCachedValue<RankingItemResponse>(buildCacheKey(tag, param), ttl, RankingItemResponse::class.java))
}
