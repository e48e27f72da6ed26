/*
 * Serves browsing-history item and shop lists from the cache layer inherited from CacheService,
 * reading through cacheManager inside inIO with a key built from the tag and the param and a
 * caller-supplied ttl. The add and delete writes produce nothing here and return null.
 * createRequestGroupParam reduces list params to a group form, and the two isCacheValid overloads
 * use that grouping to find a stored request whose key begins with the tag's prefix, then ask
 * cacheManager whether it is still valid for ttl.
 */
package jp.co.valvilio.ichiba.framework.api.service.browsinghistory

import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.add.BrowsingHistoryAddParam
import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.add.BrowsingHistoryAddResponse
import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.delete.BrowsingHistoryDeleteParam
import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.delete.BrowsingHistoryDeleteResponse
import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.item.list.BrowsingHistoryItemListParam
import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.item.list.BrowsingHistoryItemListResponse
import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.shop.list.BrowsingHistoryShopListParam
import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.shop.list.BrowsingHistoryShopListResponse
import jp.co.valvilio.lib.cache.CacheManager
import jp.co.valvilio.lib.cache.CachePreferences
import jp.co.valvilio.lib.cache.CacheService
import jp.co.valvilio.lib.cache.CacheState
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * The constructor arguments are only passed to CacheService, so the cacheManager used below is the
 * superclass's.
 */
class BrowsingHistoryServiceCache(
    cacheInfoProvider: CacheService.CacheInfoProvider,
    cachePreferences: CachePreferences,
    cacheManager: CacheManager
) : CacheService(cacheInfoProvider, cachePreferences, cacheManager),
    BrowsingHistoryService {
    @IgnoreTestReportGenerated(reason = "This is just wrapper")
    override suspend fun getItemBrowsingHistory(
        tag: String,
        ttl: Long,
        param: BrowsingHistoryItemListParam
    ): BrowsingHistoryItemListResponse? = inIO {
        // The ttl is handed on unchanged as the lifespan in seconds, and the response class tells
        // cacheManager what type to return.
        cacheManager.get(
            key = createCacheKey(
                tag,
                param
            ),
            lifeSpanInSecond = ttl,
            clazz = BrowsingHistoryItemListResponse::class.java
        )
    }

    @IgnoreTestReportGenerated(reason = "This is just wrapper")
    override suspend fun getShopBrowsingHistory(
        tag: String,
        ttl: Long,
        param: BrowsingHistoryShopListParam
    ): BrowsingHistoryShopListResponse? = inIO {
        // Same read path as the item list, but typed to the shop list response.
        cacheManager.get(
            key = createCacheKey(
                tag,
                param
            ),
            lifeSpanInSecond = ttl,
            clazz = BrowsingHistoryShopListResponse::class.java
        )
    }

    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    override suspend fun addBrowsingHistory(
        param: BrowsingHistoryAddParam
    ): BrowsingHistoryAddResponse? {
        // No cache entry is written or read for adds, so callers of this layer always get null.
        return null
    }

    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    override suspend fun deleteBrowsingHistory(
        param: BrowsingHistoryDeleteParam
    ): BrowsingHistoryDeleteResponse? {
        // Deletes behave like adds here and always yield null.
        return null
    }

    /**
     * Maps a request param to the value that marks its group, which the isCacheValid overloads
     * search through getRequestsOfGroup.
     */
    override fun createRequestGroupParam(
        param: Any
    ): Any {
        // Any param that is neither list type is its own group value and comes back unchanged.
        var result = param

        if (param is BrowsingHistoryItemListParam) {
            // Only sort is carried over and sid is fixed at 0, so an item param with sid 42 and
            // some sort becomes one with sid 0 and that same sort.
            result = BrowsingHistoryItemListParam.Builder()
                .sid(0)
                .sort(param.sort)
                .build()
        } else if (param is BrowsingHistoryShopListParam) {
            result = BrowsingHistoryShopListParam.Builder()
                .sid(0)
                .sort(param.sort)
                .build()
        }

        return result
    }

    /**
     * Reports NotExist unless some request of this param's group has a key starting with the tag's
     * prefix.
     */
    suspend fun isCacheValid(
        tag: String,
        ttl: Long,
        param: BrowsingHistoryItemListParam
    ): CacheState =
        inIO {
            // An empty group, or one with no key matching the tag, leaves this default in place.
            var result: CacheState = CacheState.NotExist

            val cacheKey: String? =
                getRequestsOfGroup(param).firstOrNull {
                    // Only the first matching key is checked; any later match in the same group is
                    // ignored.
                    return@firstOrNull it.startsWith(createCacheKeyPrefix(tag))
                }

            cacheKey?.let {
                result = cacheManager.isCacheValid(
                    cacheKey,
                    ttl
                )
            }

            result
        }

    /**
     * Same lookup as the item overload, grouped by the shop list param instead.
     */
    suspend fun isCacheValid(
        tag: String,
        ttl: Long,
        param: BrowsingHistoryShopListParam
    ): CacheState =
        inIO {
            var result: CacheState = CacheState.NotExist

            val cacheKey: String? =
                getRequestsOfGroup(param).firstOrNull {
                    return@firstOrNull it.startsWith(createCacheKeyPrefix(tag))
                }

            cacheKey?.let {
                result = cacheManager.isCacheValid(
                    cacheKey,
                    ttl
                )
            }

            result
        }
}
