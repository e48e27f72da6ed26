/*
 * Serves item recommendations through a helper that joins a network service and a cache service
 * under one CacheStrategy. getItemRecommendation picks the strategy from forceRefresh and writes
 * non-empty results to the cache in the helper's callback. isCacheValid asks the cache service for
 * its state and clears the param's cached group when that state is Invalid or the lookup throws.
 */
package jp.co.valvilio.ichiba.framework.api.repository.itemrecommendation

import jp.co.valvilio.ichiba.framework.api.bff.itemrecommendation.ItemRecommendationParam
import jp.co.valvilio.ichiba.framework.api.bff.itemrecommendation.ItemRecommendationResponse
import jp.co.valvilio.ichiba.framework.api.common.ApiConst
import jp.co.valvilio.ichiba.framework.api.service.itemrecommendation.ItemRecommendationService
import jp.co.valvilio.ichiba.framework.api.service.itemrecommendation.ItemRecommendationServiceCache
import jp.co.valvilio.ichiba.framework.api.service.itemrecommendation.ItemRecommendationServiceNetwork
import jp.co.valvilio.lib.architecture.repository.CacheStrategy
import jp.co.valvilio.lib.architecture.repository.DataSource
import jp.co.valvilio.lib.architecture.repository.repositoryHelperOf
import jp.co.valvilio.lib.cache.CacheState
import jp.co.valvilio.lib.coroutine.inIO

class ItemRecommendationRepositoryImpl(
    networkService: ItemRecommendationServiceNetwork,
    cacheService: ItemRecommendationServiceCache
) : ItemRecommendationRepository {

    private val itemRecommendationServiceHelper = repositoryHelperOf<ItemRecommendationService>(
        DataSource.Network to networkService,
        DataSource.Cache to cacheService
    )

    /**
     * Kept as a field so isCacheValid can invalidate groups directly, outside the helper.
     */
    private val cacheService = cacheService

    override suspend fun getItemRecommendation(
        tag: String,
        param: ItemRecommendationParam,
        forceRefresh: Boolean
    ): ItemRecommendationResponse = inIO {
        val cacheStrategy = if (forceRefresh) {
            CacheStrategy.NetworkReplaceCache
        } else {
            CacheStrategy.Standard
        }
        // The trailing !! throws NullPointerException if the helper yields null, which the
        // non-null return type requires.
        itemRecommendationServiceHelper.execute(cacheStrategy, {
            // Both this call and isCacheValid pass ApiConst.itemRecommendationTTL, so a fetch and
            // a validity check use the same TTL.
            it.getItemRecommendation(tag, ApiConst.itemRecommendationTTL, param)
        }) { service, response ->
            if (service is ItemRecommendationServiceCache && response != null) {
                // We only save to cache if the backend has generated at least one recommendation for the given param
                if (!response.body?.itemRecommendationInfo?.data?.items.isNullOrEmpty()) {
                    // An empty or missing items list is never stored, so the next Standard fetch
                    // for this param goes through the helper again.
                    service.put(tag, param, response)
                }
            }
        }!!
    }

    override suspend fun isCacheValid(
        tag: String,
        param: ItemRecommendationParam
    ): CacheState = inIO {
        // Any exception, including the !! on a null result, becomes CacheState.Invalid.
        val cacheState = runCatching {
            itemRecommendationServiceHelper.execute(
                CacheStrategy.Cache,
                {
                    // A non-cache service reaching this lambda answers NotExist without making a
                    // request.
                    if (it is ItemRecommendationServiceCache) {
                        it.isCacheValid(tag, ApiConst.itemRecommendationTTL, param)
                    } else {
                        CacheState.NotExist
                    }
                }
            ) { _, _ ->
            }!!
        }.getOrDefault(CacheState.Invalid)

        // Only Invalid triggers clearing; NotExist or a valid state leaves the cache unchanged.
        if (cacheState == CacheState.Invalid) {
            cacheService.invalidateGroup(param)
        }

        return@inIO cacheState
    }
}
