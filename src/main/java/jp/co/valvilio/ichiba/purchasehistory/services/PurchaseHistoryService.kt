/*
 * Declares the purchase-history and delivery-status lookups that a cache-backed and a
 * network-backed class both implement, each answering with an RxJava Single.
 */
package jp.co.valvilio.ichiba.purchasehistory.services

import com.valvilio.ecma.openapi.ichiba.models.DeliveryStatusV2Response
import com.valvilio.ecma.openapi.ichiba.models.PurchaseHistoryV3APIResponse
import io.reactivex.Single
import jp.co.valvilio.ichiba.bff.deliverystatus.DeliveryStatusParam
import jp.co.valvilio.ichiba.bff.purchasehistory.PurchaseHistoryParam

/**
 * The service interface to get purchase history data
 */
interface PurchaseHistoryService {
    /**
     * The cache implementation uses tag and ttl to form and age its key.
     */
    fun getPurchaseHistory(tag: String, ttl: Long, param: PurchaseHistoryParam): Single<PurchaseHistoryV3APIResponse>
    fun getDeliveryStatus(tag: String, ttl: Long, param: DeliveryStatusParam): Single<DeliveryStatusV2Response>
}
