/*
 * Serves purchase history through repository helpers that pick between the network and cache
 * services by cache strategy, while tabs come from a local service. Every public read runs inside
 * inIO. A page fetch stores its response in the cache keyed by tag and param, but only when it
 * holds orders. Cache-only reads give the cached total count and the cache state, and an Invalid
 * state invalidates the cache group for that param. The oldest order date is found by reading the
 * cached total, then fetching the rest of the orders and taking the last one.
 */
package jp.co.valvilio.ichiba.framework.api.repository.purchasehistory

import androidx.annotation.VisibleForTesting
import java.util.Date
import jp.co.valvilio.ichiba.framework.api.common.ApiConst
import jp.co.valvilio.ichiba.framework.api.bff.purchasehistory.PurchaseHistoryParam
import jp.co.valvilio.ichiba.framework.api.common.model.tab.TabsResponse
import jp.co.valvilio.ichiba.framework.api.service.purchasehistory.PurchaseHistoryService
import jp.co.valvilio.ichiba.framework.api.service.purchasehistory.PurchaseHistoryServiceCache
import jp.co.valvilio.ichiba.framework.api.service.purchasehistory.PurchaseHistoryServiceLocal
import jp.co.valvilio.ichiba.framework.api.service.purchasehistory.PurchaseHistoryServiceNetwork
import jp.co.valvilio.lib.architecture.repository.CacheStrategy
import jp.co.valvilio.lib.architecture.repository.DataSource
import jp.co.valvilio.lib.architecture.repository.RepositoryHelper
import jp.co.valvilio.lib.architecture.repository.repositoryHelperOf
import jp.co.valvilio.lib.cache.CacheState
import jp.co.valvilio.lib.coroutine.inIO

class PurchaseHistoryRepositoryImpl(
    localService: PurchaseHistoryServiceLocal,
    networkService: PurchaseHistoryServiceNetwork,
    private val cacheService: PurchaseHistoryServiceCache
) : PurchaseHistoryRepository {

    /**
     * Network and cache services share one helper, and the CacheStrategy passed to execute decides
     * which of them answers.
     */
    private val purchaseHistoryServiceHelper: RepositoryHelper<PurchaseHistoryService> = repositoryHelperOf(
        DataSource.Network to networkService,
        DataSource.Cache to cacheService
    )

    /**
     * The local service sits in its own helper because it is read only with CacheStrategy.Local.
     */
    private val purchaseHistoryLocalServiceHelper: RepositoryHelper<PurchaseHistoryServiceLocal> = repositoryHelperOf(
        DataSource.Local to localService
    )

    /**
     * Only the cache service is cleared; the local source behind getTabs is left as it is.
     */
    override suspend fun clearCache() = inIO {
        cacheService.clear()
    }

    /**
     * This read uses the first-order TTL and never forces a refresh, so the Standard strategy
     * applies.
     */
    @VisibleForTesting
    suspend fun getFirstPurchaseHistory(
        tag: String,
        param: PurchaseHistoryParam
    ) = getPurchaseHistoryInternal(
        ApiConst.purchaseHistoryFirstOrderCacheTTL,
        tag,
        param,
        false)

    override suspend fun getOldestOrderDate(tag: String): Date? = inIO {
        return@inIO runCatching {
            // The total count cached with the first page decides how many orders to fetch; the last
            // one is the oldest.
            val totalOrders: Int = getTotalPurchaseHistoryCountInCache(tag, PurchaseHistoryParam()) ?: 1
            // With a cached total of 50 this requests offset 1 and 49 hits. With no cached total
            // it falls back to 1, so hits is 0.
            val param = PurchaseHistoryParam(offset = 1, hits = totalOrders - 1)
            // A null response or any null link in the chain gives null, and any exception is
            // caught by runCatching and also ends as null.
            getFirstPurchaseHistory(tag, param)?.let { response ->
                return@runCatching response.body?.purchaseHistoryInfo?.data?.orderDetails?.orders?.lastOrNull()?.getOrderDateAsDate()
            }
            null
        }.getOrNull()
    }

    override suspend fun getPurchaseHistory(
        tag: String,
        param: PurchaseHistoryParam,
        forceRefresh: Boolean
    ) = getPurchaseHistoryInternal(ApiConst.purchaseHistoryTTL, tag, param, forceRefresh)

    @VisibleForTesting
    suspend fun getPurchaseHistoryInternal(
        ttl: Long,
        tag: String,
        param: PurchaseHistoryParam,
        forceRefresh: Boolean
    ) = inIO {
        // A forceRefresh of true selects NetworkReplaceCache; otherwise Standard is used.
        purchaseHistoryServiceHelper.execute(
            cacheStrategy = if (forceRefresh) CacheStrategy.NetworkReplaceCache else CacheStrategy.Standard,
            retrievalAction = { it.getPurchaseHistory(tag, ttl, param) },
            cacheAction = { service, response ->
                if (service is PurchaseHistoryServiceCache && response != null) {
                    // A response with an empty or missing order list is not stored, so empty pages
                    // never enter the cache.
                    if (response.body?.purchaseHistoryInfo?.data?.orderDetails?.orders.orEmpty().isNotEmpty()) {
                        service.put(tag, param, response)
                    }
                }
            }
        )
    }

    /**
     * The no-op cacheAction means tabs are read but never written back anywhere.
     */
    override suspend fun getTabs(): TabsResponse? = inIO {
        purchaseHistoryLocalServiceHelper.execute(
            cacheStrategy = CacheStrategy.Local,
            retrievalAction = { it.getTabs() },
            cacheAction = { _, _ -> }
        )
    }

    /**
     * The first-order TTL here matches getFirstPurchaseHistory, so the total is read against the
     * same TTL as that first page. The result is null when no cached total exists.
     */
    override suspend fun getTotalPurchaseHistoryCountInCache(tag: String, param: PurchaseHistoryParam): Int? = inIO {
        purchaseHistoryServiceHelper.execute(
            cacheStrategy = CacheStrategy.Cache,
            retrievalAction = { it.getPurchaseHistory(tag, ApiConst.purchaseHistoryFirstOrderCacheTTL, param)?.body?.purchaseHistoryInfo?.data?.summary?.total },
            cacheAction = { _, _ -> }
        )
    }

    override suspend fun isCacheValid(tag: String, param: PurchaseHistoryParam) = inIO {
        // Any exception thrown while checking is turned into CacheState.Invalid by getOrDefault.
        runCatching {
            purchaseHistoryServiceHelper.execute(
                cacheStrategy = CacheStrategy.Cache,
                retrievalAction = {
                    if (it is PurchaseHistoryServiceCache) {
                        it.isCacheValid(tag, ApiConst.purchaseHistoryTTL, param)
                    } else {
                        // A service that is not the cache service reports NotExist rather than a
                        // state of its own.
                        CacheState.NotExist
                    }
                },
                cacheAction = { _, _ -> }
            )
        }.getOrDefault(CacheState.Invalid).also { cacheState ->
            if (cacheState == CacheState.Invalid) {
                // An Invalid state, including one produced by a caught failure, invalidates the
                // whole cache group tied to this param.
                cacheService.invalidateGroup(param)
            }
        }
    }
}
