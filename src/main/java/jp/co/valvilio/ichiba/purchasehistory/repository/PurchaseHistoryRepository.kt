/*
 * Declares a contract that returns purchase history, delivery status, cached history state and
 * last fetch time as RxJava Single results, each keyed by a request tag.
 */
package jp.co.valvilio.ichiba.purchasehistory.repository

import com.valvilio.ecma.openapi.ichiba.models.DeliveryStatusV2Response
import com.valvilio.ecma.openapi.ichiba.models.PurchaseHistoryV3APIResponse
import io.reactivex.Single
import java.util.Date
import jp.co.valvilio.ichiba.bff.deliverystatus.DeliveryStatusParam
import jp.co.valvilio.ichiba.bff.purchasehistory.PurchaseHistoryParam
import jp.co.valvilio.ichiba.common.cache.CacheState

interface PurchaseHistoryRepository {

    fun fetchPurchaseHistory(
        requestTag: String,
        param: PurchaseHistoryParam,
        forceRefresh: Boolean
    ): Single<PurchaseHistoryV3APIResponse>

    fun fetchDeliveryStatus(
        requestTag: String,
        param: DeliveryStatusParam
    ): Single<DeliveryStatusV2Response>

    /**
     * Takes the same tag and param pair as fetchPurchaseHistory, so callers can check the cache
     * state of a specific history request.
     */
    fun getCacheState(requestTag: String, param: PurchaseHistoryParam): Single<CacheState>

    fun getLastFetchTime(requestTag: String): Single<Date>
}
