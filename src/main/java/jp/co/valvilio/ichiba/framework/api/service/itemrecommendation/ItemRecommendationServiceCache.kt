/*
 * Serves item recommendations from the cache layer inherited from CacheService rather than from
 * the network. getItemRecommendation reads a stored response by a key built from tag and param.
 * isCacheValid reports the state of a tag's cached entry.
 */
package jp.co.valvilio.ichiba.framework.api.service.itemrecommendation

import jp.co.valvilio.ichiba.framework.api.bff.itemrecommendation.ItemRecommendationParam
import jp.co.valvilio.ichiba.framework.api.bff.itemrecommendation.ItemRecommendationResponse
import jp.co.valvilio.lib.cache.CacheManager
import jp.co.valvilio.lib.cache.CachePreferences
import jp.co.valvilio.lib.cache.CacheService
import jp.co.valvilio.lib.cache.CacheState
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class ItemRecommendationServiceCache(
    cacheInfoProvider: CacheService.CacheInfoProvider,
    cachePreferences: CachePreferences,
    cacheManager: CacheManager
) : CacheService(
    cacheInfoProvider,
    cachePreferences = cachePreferences,
    cacheManager = cacheManager
),
    ItemRecommendationService {
    /**
     * Every ItemRecommendationParam is replaced by one built from itemId 0 and shopId 0, so any
     * two recommendation params yield a group param made from the same arguments, whatever their
     * item or shop. Any other value passes through unchanged.
     */
    override fun createRequestGroupParam(param: Any): Any {
        return if (param is ItemRecommendationParam) {
            ItemRecommendationParam(
                itemId = 0,
                shopId = 0,
            )
        } else param
    }

    @IgnoreTestReportGenerated(reason = "This is just wrapper")
    override suspend fun getItemRecommendation(
        tag: String,
        ttl: Long,
        param: ItemRecommendationParam
    ): ItemRecommendationResponse? = inIO {
        // Returns whatever cacheManager.get gives for this key and ttl, including null; nothing
        // here falls back to the network.
        val response = cacheManager.get<ItemRecommendationResponse>(
            createCacheKey(tag, param),
            ttl,
            ItemRecommendationResponse::class.java
        )
        response
    }

    /**
     * Only the first key with the tag's prefix is checked. With no match, the result is
     * CacheState.NotExist and cacheManager is not asked.
     */
    suspend fun isCacheValid(tag: String, ttl: Long, param: ItemRecommendationParam): CacheState =
        inIO {
            // Uses the tag key as prefix to check if the cache of the ItemRecommendation widget exists and is valid.
            getRequestsOfGroup(param)
                .firstOrNull { it.startsWith(createCacheKeyPrefix(tag)) }
                ?.let { cacheManager.isCacheValid(it, ttl) } ?: CacheState.NotExist
        }
}
