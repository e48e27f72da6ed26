/*
 * Serves item rankings, ranking tabs and the ranking filter on the IO dispatcher. Each request
 * goes through one of two repository helpers, which pick a data source by cache strategy. Tabs
 * come only from the main local service, while rankings draw on network, cache and local services.
 * Ranking fetches write non-empty responses into the cache service, keyed by tag and param.
 * isCacheValid reads that same cache and drops the param's group when the state is invalid.
 */
package jp.co.valvilio.ichiba.framework.api.repository.ranking

import jp.co.valvilio.ichiba.framework.api.bff.ranking.item.RankingItemParam
import jp.co.valvilio.ichiba.framework.api.common.ApiConst
import jp.co.valvilio.ichiba.framework.api.service.ranking.RankingMainServiceLocal
import jp.co.valvilio.ichiba.framework.api.service.ranking.RankingServiceCache
import jp.co.valvilio.ichiba.framework.api.service.ranking.RankingServiceLocal
import jp.co.valvilio.ichiba.framework.api.service.ranking.RankingServiceNetwork
import jp.co.valvilio.lib.architecture.repository.CacheStrategy
import jp.co.valvilio.lib.architecture.repository.DataSource
import jp.co.valvilio.lib.architecture.repository.repositoryHelperOf
import jp.co.valvilio.lib.cache.CacheState
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.extensions.hasElement

class RankingRepositoryImpl(
    mainLocalService: RankingMainServiceLocal,
    networkService: RankingServiceNetwork,
    private val cacheService: RankingServiceCache,
    localService: RankingServiceLocal
) : RankingRepository {

    /**
     * Holds only a local source, so tab lookups are never served by the network or cache services.
     */
    private val rankingMainServiceHelper = repositoryHelperOf(
        DataSource.Local to mainLocalService
    )

    private val rankingServiceHelper = repositoryHelperOf(
        DataSource.Network to networkService,
        DataSource.Cache to cacheService,
        DataSource.Local to localService
    )

    override suspend fun getItemTabs() = inIO {
        // The non-null assertion makes a null result throw instead of reaching the caller.
        rankingMainServiceHelper.execute(CacheStrategy.Local, { it.getItemTabs() }, { _, _ -> })!!
    }

    override suspend fun hasItemRanking(param: RankingItemParam) = inIO {
        // The empty cache action means this check stores nothing, and a null result throws through
        // the assertion.
        rankingServiceHelper.execute(CacheStrategy.Network, { it.hasItemRanking(param) }, { _, _ -> })!!
    }

    override suspend fun getItemRankingForGenre(
        tag: String,
        param: RankingItemParam,
        forceRefresh: Boolean
    ) = inIO {
        // forceRefresh switches the strategy from Standard to NetworkReplaceCache, and the genre
        // view uses the general ranking TTL.
        rankingServiceHelper.execute(
            cacheStrategy = if (forceRefresh) CacheStrategy.NetworkReplaceCache else CacheStrategy.Standard,
            retrievalAction = { it.getItemRanking(tag, ApiConst.rankingItemTTL, param) },
            cacheAction = { service, response ->
                if (service is RankingServiceCache && response != null && response.getItems()?.hasElement() == true) {
                    // Only a response with at least one item is stored, so an empty ranking is
                    // never cached here.
                    service.put(tag, param, response)
                }
            },
        )
    }

    override suspend fun getItemRankingForHomeScreen(
        tag: String,
        param: RankingItemParam,
        forceRefresh: Boolean
    ) = inIO {
        // Same flow as the genre fetch, but retrieval uses the home-screen TTL constant.
        rankingServiceHelper.execute(
            cacheStrategy = if (forceRefresh) CacheStrategy.NetworkReplaceCache else CacheStrategy.Standard,
            retrievalAction = { it.getItemRanking(tag, ApiConst.rankingItemHomeScreenTTL, param) },
            cacheAction = { service, response ->
                if (service is RankingServiceCache && response != null && response.getItems()?.hasElement() == true) {
                    service.put(tag, param, response)
                }
            },
        )
    }

    override suspend fun getItemRankingForRankingScreen(
        tag: String,
        param: RankingItemParam,
        forceRefresh: Boolean
    ) = inIO {
        // Same flow and TTL as the genre fetch.
        rankingServiceHelper.execute(
            cacheStrategy = if (forceRefresh) CacheStrategy.NetworkReplaceCache else CacheStrategy.Standard,
            retrievalAction = { it.getItemRanking(tag, ApiConst.rankingItemTTL, param) },
            cacheAction = { service, response ->
                if (service is RankingServiceCache && response != null && response.getItems()?.hasElement() == true) {
                    service.put(tag, param, response)
                }
            },
        )
    }

    override suspend fun getItemRankingFilter() = inIO {
        // There is no non-null assertion here, so a null filter is returned to the caller as is.
        rankingServiceHelper.execute(CacheStrategy.Local, { it.getItemRankingFilter() }, { _, _ -> })
    }

    // Any failure counts as an invalid cache; an invalid cache group is dropped.
    override suspend fun isCacheValid(
        tag: String,
        param: RankingItemParam
    ): CacheState = inIO {
        runCatching {
            rankingServiceHelper.execute(
                cacheStrategy = CacheStrategy.Cache, retrievalAction = {
                    if (it is RankingServiceCache) {
                        // Validity is measured against the general ranking TTL for every tag,
                        // including entries fetched with the home-screen TTL.
                        it.isCacheValid(
                            tag = tag, ttl = ApiConst.rankingItemTTL, param = param
                        )
                    } else {
                        // A non-cache service reports NotExist, which does not lead to
                        // invalidation below.
                        CacheState.NotExist
                    }
                }, cacheAction = { _, _ -> }).let { it as CacheState }
        }.getOrDefault(CacheState.Invalid).also {
            if (it == CacheState.Invalid) {
                // The group is chosen by param alone, because tag is not passed.
                cacheService.invalidateGroup(param)
            }
        }
    }
}
