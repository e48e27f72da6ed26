/*
 * Declares one suspending purchase history lookup that takes a tag, a ttl and a param; the cache
 * reader and the network fetcher both implement it.
 */
package jp.co.valvilio.ichiba.framework.api.service.purchasehistory

import jp.co.valvilio.ichiba.framework.api.bff.purchasehistory.PurchaseHistoryParam
import jp.co.valvilio.ichiba.framework.api.bff.purchasehistory.PurchaseHistoryResponse

interface PurchaseHistoryService {
    suspend fun getPurchaseHistory(tag: String, ttl: Long, param: PurchaseHistoryParam): PurchaseHistoryResponse?
}
