/*
 * Gives ranking data to callers as RxJava Singles by routing each request through RepositoryHelper
 * instances keyed by DataSource. Each method passes execute a CacheStrategy, a lambda that blocks
 * on one service's call, and a lambda that gets that service and its result. The cache service is
 * registered with the helper and also held as a field, so cache entries can be written after a
 * fetch or dropped after a check.
 */
package jp.co.valvilio.ichiba.ranking.repository

import io.reactivex.Single
import jp.co.valvilio.ichiba.bff.ranking.item.RankingItemParam
import jp.co.valvilio.ichiba.bff.ranking.item.RankingItemResponse
import jp.co.valvilio.ichiba.bff.ranking.item.filter.RankingItemFilterResponse
import jp.co.valvilio.ichiba.common.cache.CacheState
import jp.co.valvilio.ichiba.common.repository.CacheStrategy
import jp.co.valvilio.ichiba.common.repository.DataSource
import jp.co.valvilio.ichiba.common.repository.rx.RepositoryHelper
import jp.co.valvilio.ichiba.ranking.service.RankingMainService
import jp.co.valvilio.ichiba.ranking.service.RankingMainServiceLocal
import jp.co.valvilio.ichiba.ranking.service.RankingService
import jp.co.valvilio.ichiba.ranking.service.RankingServiceCache
import jp.co.valvilio.ichiba.ranking.service.RankingServiceLocal
import jp.co.valvilio.ichiba.ranking.service.RankingServiceNetwork
import jp.co.valvilio.ichiba.tab.TabsResponse

class RankingRepositoryImpl(
    mainLocalService: RankingMainServiceLocal,
    localService: RankingServiceLocal,
    networkService: RankingServiceNetwork,
    cacheService: RankingServiceCache
) : RankingRepository {

    /**
     * Tab loading uses a different service type, so it needs its own helper holding only a Local
     * source.
     */
    private val mainServiceHelper = RepositoryHelper<RankingMainService>()
    private val rankingServiceHelper = RepositoryHelper<RankingService>()
    /**
     * Kept apart from the helper so checkCache can invalidate a group directly.
     */
    private val cacheService = cacheService

    /**
     * Registration must run before any load method, because execute can only route to sources
     * registered here.
     */
    init {
        mainServiceHelper.register(DataSource.Local, mainLocalService)
        rankingServiceHelper.register(DataSource.Local, localService)
        rankingServiceHelper.register(DataSource.Network, networkService)
        rankingServiceHelper.register(DataSource.Cache, cacheService)
    }

    /**
     * The result lambda does nothing, so whatever execute returns is never written anywhere.
     */
    override fun loadFilter(): Single<RankingItemFilterResponse> =
        Single.fromObservable(rankingServiceHelper.execute(
            CacheStrategy.Local,
            { service -> service.loadFilter().blockingGet() },
            { _, _ -> }
        ))

    override fun loadTabs(): Single<TabsResponse> =
        Single.fromObservable(mainServiceHelper.execute(
            CacheStrategy.Local,
            { service -> service.loadTabs().blockingGet() },
            { _, _ -> }
        ))

    /**
     * NetworkOnly is chosen for this check, and nothing is written back afterwards.
     */
    override fun hasRanking(param: RankingItemParam): Single<Boolean> =
        Single.fromObservable(rankingServiceHelper.execute(
            CacheStrategy.NetworkOnly,
            { service -> service.hasRanking(param).blockingGet() },
            { _, _ -> }
        ))

    /**
     * Only the cache service can check state, so any other source answers NotExist.
     */
    override fun checkCache(tag: String, param: RankingItemParam): Single<CacheState> =
        Single.fromObservable<CacheState>(rankingServiceHelper.execute(
            CacheStrategy.CacheOnly,
            { service ->
                if (service is RankingServiceCache) {
                    service.checkCache(tag, RANKING_GENRE_CACHE_TIMEOUT, param).blockingGet()
                } else {
                    CacheState.NotExist
                }
            },
            { _, _ -> }
        )).doOnEvent { state, throwable ->
            // Drop the cached group when it has expired or the check failed
            if (state == CacheState.Expired || throwable != null) {
                // doOnEvent runs before the subscriber sees the state or error, so an expired or
                // failed group is already gone by then.
                cacheService.invalidateGroup(param)
            }
        }

    override fun fetchRanking(tag: String, param: RankingItemParam, forceRefresh: Boolean): Single<RankingItemResponse> {
        // For example, forceRefresh=true selects NetworkReplaceCache, and false selects Standard.
        val strategy = if (forceRefresh) {
            CacheStrategy.NetworkReplaceCache
        } else {
            CacheStrategy.Standard
        }

        return Single.fromObservable(rankingServiceHelper.execute(
            strategy,
            { service -> service.getRanking(tag, RANKING_GENRE_CACHE_TIMEOUT, param).blockingGet() },
            { service, result ->
                if (service is RankingServiceCache) {
                    // On a forced refresh the whole group for param is dropped before the new
                    // result is stored.
                    if (forceRefresh) {
                        service.invalidateGroup(param)
                    }
                    // Results with null or empty items are not cached, so a later read does not
                    // return an empty list from the cache.
                    if (!result.items.isNullOrEmpty()) {
                        service.put(tag, param, result)
                    }
                }
            }
        ))
    }

    override fun loadRanking(tag: String, param: RankingItemParam): Single<RankingItemResponse> {
        // Same flow as a non-forced fetchRanking, but with the shorter main timeout and no group
        // invalidation.
        return Single.fromObservable(rankingServiceHelper.execute(
            CacheStrategy.Standard,
            { service -> service.getRanking(tag, RANKING_MAIN_CACHE_TIMEOUT, param).blockingGet() },
            { service, result ->
                if (service is RankingServiceCache) {
                    if (!result.items.isNullOrEmpty()) {
                        service.put(tag, param, result)
                    }
                }
            }
        ))
    }

    companion object {
        // Cache lifetimes in seconds
        private const val RANKING_GENRE_CACHE_TIMEOUT = 30L * 60
        /**
         * 5L * 60 = 300 seconds, used only by loadRanking.
         */
        private const val RANKING_MAIN_CACHE_TIMEOUT = 5L * 60
    }
}
