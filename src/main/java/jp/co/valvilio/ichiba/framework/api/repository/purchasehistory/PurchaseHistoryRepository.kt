/*
 * Declares purchase history access: tagged fetches that can be forced to refresh, clearing the
 * cache, reading tabs, checking cache state, and reading the oldest order date and the cached
 * history count. Every read is suspending and may return null.
 */
package jp.co.valvilio.ichiba.framework.api.repository.purchasehistory

import java.util.Date

import jp.co.valvilio.ichiba.framework.api.bff.purchasehistory.PurchaseHistoryParam
import jp.co.valvilio.ichiba.framework.api.bff.purchasehistory.PurchaseHistoryResponse
import jp.co.valvilio.ichiba.framework.api.common.model.tab.TabsResponse
import jp.co.valvilio.lib.cache.CacheState

interface PurchaseHistoryRepository {

    suspend fun getPurchaseHistory(
        tag: String,
        param: PurchaseHistoryParam,
        forceRefresh: Boolean
    ): PurchaseHistoryResponse?

    suspend fun clearCache()

    suspend fun getTabs(): TabsResponse?

    suspend fun isCacheValid(tag: String, param: PurchaseHistoryParam): CacheState?

    suspend fun getOldestOrderDate(tag: String): Date?

    /**
     * Gets the total purchase history count in cache.
     *
     * @return total purchase history count in cache.
     */
    suspend fun getTotalPurchaseHistoryCountInCache(
        tag: String,
        param: PurchaseHistoryParam
    ): Int?

    companion object {
        // Constant tag string that other code can use by name through the companion object.
        const val TAG = "PurchaseHistoryRepository"
    }
}
