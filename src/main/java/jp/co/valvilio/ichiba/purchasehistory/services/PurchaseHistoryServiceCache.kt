/*
 * Serves purchase-history responses from CacheManager under keys built from a tag plus a
 * normalized parameter, and reports whether such an entry is missing, readable or lapsed. The
 * buildParamKey override gives every PurchaseHistoryParam one key per tag.
 */
package jp.co.valvilio.ichiba.purchasehistory.services

import com.valvilio.ecma.openapi.ichiba.models.DeliveryStatusV2Response
import com.valvilio.ecma.openapi.ichiba.models.PurchaseHistoryV3APIResponse
import io.reactivex.Single
import jp.co.valvilio.ichiba.bff.deliverystatus.DeliveryStatusParam
import jp.co.valvilio.ichiba.bff.purchasehistory.PurchaseHistoryParam
import jp.co.valvilio.ichiba.common.cache.CacheManager
import jp.co.valvilio.ichiba.common.cache.CachePreferences
import jp.co.valvilio.ichiba.common.cache.CacheState
import jp.co.valvilio.ichiba.common.cache.CoreCacheService
import jp.co.valvilio.sdtd.user.LoginService

/**
 * The class for getting purchase history cached data with param as cache key
 */
class PurchaseHistoryServiceCache(loginService: LoginService,
                                  cachePreferences: CachePreferences,
                                  cacheManager: CacheManager) : CoreCacheService(loginService, cachePreferences, cacheManager), PurchaseHistoryService {

    override fun getPurchaseHistory(tag: String, ttl: Long, param: PurchaseHistoryParam): Single<PurchaseHistoryV3APIResponse> {
        // The read happens when this method is called, not on subscription, since Single.just
        // wraps an already-read value.
        val cacheKey = buildCacheKey(tag, param)
        val cachedResponse = cacheManager.getCachedValue<PurchaseHistoryV3APIResponse>(cacheKey, ttl, PurchaseHistoryV3APIResponse::class.java)
        return Single.just(cachedResponse)
    }

    override fun buildParamKey(param: Any): String {
        // The given param's fields are dropped: any PurchaseHistoryParam becomes
        // PurchaseHistoryParam(offset = 0) and any DeliveryStatusParam a fixed one, so searches
        // with different dates under one tag share a key; other types are keyed as given.
        val copy = if (param is PurchaseHistoryParam) {
            PurchaseHistoryParam(offset = 0)
        } else if (param is DeliveryStatusParam) {
            DeliveryStatusParam(true, "", "", "")
        } else {
            param
        }

        return super.buildParamKey(copy)
    }

    fun checkCacheState(tag: String, ttl: Long, param: PurchaseHistoryParam): Single<CacheState> {
        // Inside fromCallable, so listing keys and reading happen on subscription.
        return Single.fromCallable {
            // No cached key for this param starting with the tag's key means NotExist.
            val cacheKey = getCachedKeys(param).firstOrNull { it.startsWith(buildTagKey(tag)) }
                ?: return@fromCallable CacheState.NotExist

            // A key that exists but yields nothing within ttl is reported as Expired.
            if (cacheManager.getCachedValue<PurchaseHistoryV3APIResponse>(cacheKey, ttl, PurchaseHistoryV3APIResponse::class.java) != null) {
                CacheState.Valid
            } else {
                CacheState.Expired
            }
        }
    }

    override fun getDeliveryStatus(tag: String, ttl: Long, param: DeliveryStatusParam): Single<DeliveryStatusV2Response> {
        return Single.just(null)
    }
}
