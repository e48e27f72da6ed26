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
     * Main-tab data has a local source only.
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
        rankingMainServiceHelper.execute(CacheStrategy.Local, { getItemTabs() }, { _, _ -> })
    }

    override suspend fun hasItemRanking(param: RankingItemParam) = inIO {
        // Network only, and nothing is stored on success.
        rankingServiceHelper.execute(CacheStrategy.Network, { hasItemRanking(param) }, { _, _ -> })
    }

    override suspend fun getItemRankingForGenre(
        tag: String,
        param: RankingItemParam,
        forceRefresh: Boolean
    ) = inIO {
        // forceRefresh goes to the network and replaces the cache; otherwise the Standard strategy
        // applies.
        rankingServiceHelper.execute(
            strategy = if (forceRefresh) CacheStrategy.NetworkReplaceCache else CacheStrategy.Standard,
            action = { getItemRanking(tag, ApiConst.rankingItemTTL, param) },
            onSuccess = { service, response ->
                if (service is RankingServiceCache && response != null && response.items?.hasElement() == true) {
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
        rankingServiceHelper.execute(
            strategy = if (forceRefresh) CacheStrategy.NetworkReplaceCache else CacheStrategy.Standard,
            action = { getItemRanking(tag, ApiConst.rankingItemHomeScreenTTL, param) },
            onSuccess = { service, response ->
                if (service is RankingServiceCache && response != null && response.items?.hasElement() == true) {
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
        rankingServiceHelper.execute(
            strategy = if (forceRefresh) CacheStrategy.NetworkReplaceCache else CacheStrategy.Standard,
            action = { getItemRanking(tag, ApiConst.rankingItemTTL, param) },
            onSuccess = { service, response ->
                if (service is RankingServiceCache && response != null && response.items?.hasElement() == true) {
                    service.put(tag, param, response)
                }
            },
        )
    }

    override suspend fun getItemRankingFilter() = inIO {
        rankingServiceHelper.execute(CacheStrategy.Local, { getItemRankingFilter() }, { _, _ -> })
    }

    // Any failure counts as an invalid cache; an invalid cache group is dropped.
    override suspend fun isCacheValid(
        tag: String,
        param: RankingItemParam
    ): CacheState = inIO {
        // Any exception, including a failed cast of the result to CacheState, becomes Invalid
        // here, so the group is dropped below.
        runCatching {
            rankingServiceHelper.execute(
                strategy = CacheStrategy.Cache, action = {
                    if (this is RankingServiceCache) {
                        isCacheValid(
                            tag = tag, ttlMins = ApiConst.rankingItemTTL, request = param
                        )
                    } else {
                        CacheState.NotExist
                    }
                }, onSuccess = { _, _ -> }).let { it as CacheState }
        }.getOrDefault(CacheState.Invalid).also {
            // Only Invalid drops the group; NotExist and valid states leave the cache untouched.
            if (it == CacheState.Invalid) {
                cacheService.invalidateGroup(param)
            }
        }
    }
}
