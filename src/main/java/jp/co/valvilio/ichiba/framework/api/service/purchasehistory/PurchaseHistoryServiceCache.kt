/*
 * Reads purchase history responses from the cache and reports whether a cached entry is still
 * fresh, using CacheService's key and grouping helpers. Both lookups run inside inIO, so the cache
 * work leaves the caller's context.
 */
package jp.co.valvilio.ichiba.framework.api.service.purchasehistory

import jp.co.valvilio.ichiba.framework.api.bff.purchasehistory.PurchaseHistoryParam
import jp.co.valvilio.ichiba.framework.api.bff.purchasehistory.PurchaseHistoryResponse
import jp.co.valvilio.lib.cache.CacheManager
import jp.co.valvilio.lib.cache.CachePreferences
import jp.co.valvilio.lib.cache.CacheService
import jp.co.valvilio.lib.cache.CacheState
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class PurchaseHistoryServiceCache(
    cacheInfoProvider: CacheService.CacheInfoProvider,
    cachePreferences: CachePreferences,
    cacheManager: CacheManager
) : CacheService(cacheInfoProvider, cachePreferences, cacheManager), PurchaseHistoryService {

    /**
     * Rebuilds the param from its paging, date, sort and filter fields only, so params that differ
     * only in other fields, such as the rzCookie the network layer sets, fall in one request
     * group. Any other argument type is returned unchanged.
     */
    override fun createRequestGroupParam(param: Any): Any {
        return if (param is PurchaseHistoryParam) {
            PurchaseHistoryParam.Builder()
                .hits(param.hits)
                .minDateTime(param.minDateTime)
                .maxDateTime(param.maxDateTime)
                .sort(param.sort)
                .orderNumber(param.orderNumber)
                .shopName(param.shopName)
                .shopId(param.shopId)
                .senderName(param.senderName)
                .itemName(param.itemName)
                .build()
        } else param
    }

    @IgnoreTestReportGenerated(reason = "This is just wrapper")
    override suspend fun getPurchaseHistory(
        tag: String,
        ttl: Long,
        param: PurchaseHistoryParam
    ): PurchaseHistoryResponse? {
        return inIO {
            cacheManager.get(createCacheKey(tag, param), ttl, PurchaseHistoryResponse::class.java)
        }
    }

    suspend fun isCacheValid(tag: String, ttl: Long, param: PurchaseHistoryParam): CacheState {
        return inIO {
            // Takes the first stored key in the param's group that starts with this tag's prefix.
            // When there is no such key, the state is NotExist.
            getRequestsOfGroup(param).firstOrNull {
                it.startsWith(createCacheKeyPrefix(tag))
            }?.let {
                cacheManager.isCacheValid(it, ttl)
            } ?: CacheState.NotExist
        }
    }
}
