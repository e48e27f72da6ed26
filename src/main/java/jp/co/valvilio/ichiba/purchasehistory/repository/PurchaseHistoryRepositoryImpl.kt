/*
 * Serves purchase history, its cache state, the latest order date and delivery status by running
 * lambdas against a network service and a cache service, both registered with one RepositoryHelper
 * in init. Each public method picks a CacheStrategy, passes a retrievalAction that calls the
 * service and blocks on its Single, and a cacheAction, which only fetchPurchaseHistory fills in.
 * The helper's Observable is then wrapped in a Single. getLastFetchTime chains two uncached
 * history requests to find the date of the order at the last offset.
 */
package jp.co.valvilio.ichiba.purchasehistory.repository

import androidx.annotation.VisibleForTesting

import com.valvilio.ecma.openapi.ichiba.models.DeliveryStatusV2Response
import com.valvilio.ecma.openapi.ichiba.models.PurchaseHistoryV3APIResponse

import io.reactivex.Single

import java.util.Date

import jp.co.valvilio.ichiba.bff.deliverystatus.DeliveryStatusParam
import jp.co.valvilio.ichiba.bff.purchasehistory.PurchaseHistoryParam
import jp.co.valvilio.ichiba.bff.purchasehistory.getOrderDateAsDate
import jp.co.valvilio.ichiba.common.cache.CacheState
import jp.co.valvilio.ichiba.common.repository.CacheStrategy
import jp.co.valvilio.ichiba.common.repository.DataSource
import jp.co.valvilio.ichiba.common.repository.rx.RepositoryHelper
import jp.co.valvilio.ichiba.purchasehistory.services.PurchaseHistoryService
import jp.co.valvilio.ichiba.purchasehistory.services.PurchaseHistoryServiceCache
import jp.co.valvilio.ichiba.purchasehistory.services.PurchaseHistoryServiceNetwork

internal class PurchaseHistoryRepositoryImpl(
    networkService: PurchaseHistoryServiceNetwork,
    private val cacheService: PurchaseHistoryServiceCache
) : PurchaseHistoryRepository {

    /**
     * Lambdas given to execute receive a PurchaseHistoryService, so the cacheAction and
     * getCacheState check for PurchaseHistoryServiceCache before calling methods only that type
     * has.
     */
    private val helper = RepositoryHelper<PurchaseHistoryService>()

    init {
        helper.register(DataSource.Network, networkService)
        helper.register(DataSource.Cache, cacheService)
    }

    // Reads the total order count first, then fetches the last order to get its date.
    private fun getLatestOrderDate(tag: String): Date? {
        // A missing total falls back to 1, so the second request then asks for offset 0; for
        // example, a total of 42 gives offset 41, the last entry.
        val summary = getPurchaseHistoryWithoutCaching(
            tag,
            PurchaseHistoryParam(hits = 1)
        ).blockingGet().body?.purchaseHistoryInfo?.data?.summary?.total ?: 1

        return getPurchaseHistoryWithoutCaching(
            tag,
            PurchaseHistoryParam(offset = summary - 1, hits = 1)
        ).blockingGet()
            .body?.purchaseHistoryInfo?.data?.myOrderDetails?.orders?.lastOrNull()?.getOrderDateAsDate()
    }

    private fun invalidateOnExpired(
        purchaseHistoryParam: PurchaseHistoryParam,
        cacheState: CacheState?,
        it: Throwable?
    ) {
        // A failed state check is treated like expiry, so both lead to the cached group for this
        // param being invalidated.
        if (cacheState == CacheState.Expired || it != null) {
            cacheService.invalidateGroup(purchaseHistoryParam)
        }
    }

    override fun fetchPurchaseHistory(
        tag: String,
        param: PurchaseHistoryParam,
        forceRefresh: Boolean
    ): Single<PurchaseHistoryV3APIResponse> {
        // forceRefresh true picks NetworkReplaceCache and false picks Standard; the cacheAction
        // below is what stores a result under tag and param.
        val cachePolicyTag = if (forceRefresh) {
            CacheStrategy.NetworkReplaceCache
        } else {
            CacheStrategy.Standard
        }

        return Single.fromObservable(
            helper.execute(
                cachePolicyTag,
                retrievalAction = { it.getPurchaseHistory(tag, 300, param).blockingGet() },
                cacheAction = { it, v ->
                    // Only update when at least one order was returned.
                    if (it is PurchaseHistoryServiceCache &&
                        !v.body?.purchaseHistoryInfo?.data?.myOrderDetails?.orders.isNullOrEmpty()
                    ) {
                        it.put(tag, param, v)
                    }
                }
            )
        )
    }

    override fun getCacheState(
        tag: String,
        param: PurchaseHistoryParam
    ): Single<CacheState> {
        // doOnEvent runs on success or on error, and on error it receives a null state and a
        // non-null Throwable, which invalidateOnExpired also treats as a reason to invalidate.
        return Single.fromObservable(
            helper.execute(
                CacheStrategy.CacheOnly,
                retrievalAction = {
                    if (it is PurchaseHistoryServiceCache) {
                        it.checkCacheState(
                            tag,
                            ttl = 300,
                            param = param
                        ).blockingGet()
                    } else {
                        // The cast types this branch as CacheState to match the other branch.
                        CacheState.NotExist as CacheState
                    }
                },
                cacheAction = { _, _ -> }
            )
        ).doOnEvent { cacheState: CacheState?, it: Throwable? ->
            invalidateOnExpired(param, cacheState, it)
        }
    }

    override fun getLastFetchTime(tag: String): Single<Date> {
        // fromCallable defers both blocking requests until subscription and lets a thrown error
        // reach the subscriber; no order at all ends in NoSuchElementException.
        return Single.fromCallable {
            getLatestOrderDate(tag) ?: throw NoSuchElementException("no order")
        }
    }

    @VisibleForTesting
    fun getPurchaseHistoryWithoutCaching(
        tag: String,
        param: PurchaseHistoryParam
    ): Single<PurchaseHistoryV3APIResponse> {
        // The empty cacheAction means responses from here are never written to the cache, so the
        // two requests in getLatestOrderDate leave it unchanged.
        return Single.fromObservable(
            helper.execute(
                CacheStrategy.Standard,
                retrievalAction = { it.getPurchaseHistory(tag, 300, param).blockingGet() },
                cacheAction = { _, _ -> }
            )
        )
    }

    override fun fetchDeliveryStatus(
        tag: String,
        param: DeliveryStatusParam
    ): Single<DeliveryStatusV2Response> {
        // Delivery status uses NetworkOnly and stores nothing, and passes 0 where the history
        // requests pass 300.
        return Single.fromObservable(
            helper.execute(
                CacheStrategy.NetworkOnly,
                retrievalAction = { it.getDeliveryStatus(tag, 0, param).blockingGet() },
                cacheAction = { _, _ -> }
            )
        )
    }
}
