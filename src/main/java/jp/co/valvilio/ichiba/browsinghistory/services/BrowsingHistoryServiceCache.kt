/*
 * Serves the browsing history list reads from the cache manager inherited from CoreCacheService
 * and reports whether a list is cached. The list getters build a key from tag and param and look
 * it up with the caller's ttl. The state methods instead scan the keys cached for a param, looking
 * for one that starts with the tag key. Each lookup is deferred into Single.fromCallable, so the
 * cache is touched only on subscription.
 */
package jp.co.valvilio.ichiba.browsinghistory.services

import io.reactivex.Single

import jp.co.valvilio.ichiba.bff.browsinghistory.add.BrowsingHistoryAddParam
import jp.co.valvilio.ichiba.bff.browsinghistory.add.BrowsingHistoryAddResponse
import jp.co.valvilio.ichiba.bff.browsinghistory.delete.BrowsingHistoryDeleteParam
import jp.co.valvilio.ichiba.bff.browsinghistory.delete.BrowsingHistoryDeleteResponse
import jp.co.valvilio.ichiba.bff.browsinghistory.item.list.BrowsingHistoryItemListParam
import jp.co.valvilio.ichiba.bff.browsinghistory.item.list.BrowsingHistoryItemListResponse
import jp.co.valvilio.ichiba.bff.browsinghistory.shop.BrowsingHistoryShopListParam
import jp.co.valvilio.ichiba.bff.browsinghistory.shop.BrowsingHistoryShopListResponse
import jp.co.valvilio.ichiba.common.cache.CacheManager
import jp.co.valvilio.ichiba.common.cache.CachePreferences
import jp.co.valvilio.ichiba.common.cache.CacheState
import jp.co.valvilio.ichiba.common.cache.CoreCacheService
import jp.co.valvilio.sdtd.user.LoginService

class BrowsingHistoryServiceCache(loginService: LoginService,
                                  cachePreferences: CachePreferences,
                                  cacheManager: CacheManager) : CoreCacheService(loginService, cachePreferences, cacheManager), BrowsingHistoryService {
    override fun addHistory(param: BrowsingHistoryAddParam): Single<BrowsingHistoryAddResponse> {
        return Single.just(null)
    }

    override fun deleteHistory(param: BrowsingHistoryDeleteParam): Single<BrowsingHistoryDeleteResponse> {
        return Single.just(null)
    }

    override fun getItemList(tag: String, ttl: Long, param: BrowsingHistoryItemListParam): Single<BrowsingHistoryItemListResponse> {
        // The key is built at call time, outside the Single, so an exception from buildCacheKey is
        // thrown to the caller instead of reaching the subscriber.
        val key = buildCacheKey(tag, param)

        // The lookup runs when the Single is subscribed, not when getItemList is called.
        return Single.fromCallable { cacheManager.getCachedValue<BrowsingHistoryItemListResponse>(key, ttl, BrowsingHistoryItemListResponse::class.java) }
    }

    override fun getShopList(tag: String, ttl: Long, param: BrowsingHistoryShopListParam): Single<BrowsingHistoryShopListResponse> {
        val key = buildCacheKey(tag, param)

        // If getCachedValue returns null, the subscriber receives an error rather than a value,
        // because an RxJava 2 Single cannot emit null.
        return Single.fromCallable { cacheManager.getCachedValue<BrowsingHistoryShopListResponse>(key, ttl, BrowsingHistoryShopListResponse::class.java) }
    }

    /**
     * Wraps findItemListCacheState so the key scan and the read happen on subscription; ttl
     * decides between Valid and Expired.
     */
    fun getItemListCacheState(tag: String,
                              ttl: Long,
                              param: BrowsingHistoryItemListParam): Single<CacheState> {
        return Single.fromCallable { findItemListCacheState(param, ttl, tag) }
    }

    fun getShopListCacheState(tag: String,
                              ttl: Long,
                              param: BrowsingHistoryShopListParam): Single<CacheState> {
        return Single.fromCallable { findShopListCacheState(param, ttl, tag) }
    }

    private fun findItemListCacheState(param: BrowsingHistoryItemListParam,
                                       ttl: Long,
                                       tag: String): CacheState {
        // Takes the first cached key for this param that starts with the tag key; if several keys
        // match, the others are not checked.
        val key = getCachedKeys(param)
                .firstOrNull {
                    it.startsWith(buildTagKey(tag))
                }

        // A matching key whose value getCachedValue returns as null for this ttl counts as
        // Expired, and a non-null value counts as Valid. No matching key at all gives NotExist.
        return key?.let {
            val cacheItem = cacheManager.getCachedValue<BrowsingHistoryItemListResponse>(it, ttl, BrowsingHistoryItemListResponse::class.java)
            if (cacheItem != null) {
                CacheState.Valid
            } else {
                CacheState.Expired
            }
        } ?: CacheState.NotExist
    }

    private fun findShopListCacheState(param: BrowsingHistoryShopListParam,
                                       ttl: Long,
                                       tag: String): CacheState {
        // Same scan as for the item list, run against the keys cached for the shop param.
        val key = getCachedKeys(param)
                .firstOrNull {
                    it.startsWith(buildTagKey(tag))
                }

        return key?.let {
            val cacheItem = cacheManager.getCachedValue<BrowsingHistoryShopListResponse>(it, ttl, BrowsingHistoryShopListResponse::class.java)
            if (cacheItem != null) {
                CacheState.Valid
            } else {
                CacheState.Expired
            }
        } ?: CacheState.NotExist
    }

    override fun buildParamKey(param: Any): String {
        val updatedParam = when (param) {
            is BrowsingHistoryItemListParam -> {
                // Replaces the item param with a freshly built one that holds only sid 0, so none
                // of the caller's own field values are used in the param key.
                BrowsingHistoryItemListParam.Builder()
                    .sid(0)
                    .build()
            }
            is BrowsingHistoryShopListParam -> {
                // The shop param is replaced in the same way.
                BrowsingHistoryShopListParam.Builder()
                    .sid(0)
                    .build()
            }
            else -> {
                // A param of any other type reaches the base key builder unchanged.
                param
            }
        }

        return super.buildParamKey(updatedParam)
    }
}
