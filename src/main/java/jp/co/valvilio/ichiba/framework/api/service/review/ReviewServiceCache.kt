/*
 * Answers review list requests from the shared cache rather than the network. Both getters build a
 * key from the tag and the full param, then read it from cacheManager with the caller's ttl.
 * isCacheValid searches the stored requests of the param's group for the tag's entry.
 */
package jp.co.valvilio.ichiba.framework.api.service.review

import jp.co.valvilio.ichiba.framework.api.bff.review.ReviewListParam
import jp.co.valvilio.ichiba.framework.api.bff.review.ReviewListResponse
import jp.co.valvilio.lib.cache.CacheManager
import jp.co.valvilio.lib.cache.CachePreferences
import jp.co.valvilio.lib.cache.CacheService
import jp.co.valvilio.lib.cache.CacheState
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class ReviewServiceCache(
    cacheInfoProvider: CacheService.CacheInfoProvider,
    cachePreferences: CachePreferences,
    cacheManager: CacheManager
) : CacheService(cacheInfoProvider, cachePreferences, cacheManager), ReviewService {

    /**
     * Copies only itemId and shopId into a fresh ReviewListParam, so two params that differ in
     * other fields give the same itemId/shopId pair. Any other param type is passed through
     * unchanged.
     */
    override fun createRequestGroupParam(param: Any): Any {
        return when (param) {
            is ReviewListParam -> {
                ReviewListParam.Builder()
                    .itemId(param.itemId)
                    .shopId(param.shopId)
                    .build()
            }
            else -> {
                param
            }
        }
    }

    @IgnoreTestReportGenerated(reason = "This is just wrapper")
    override suspend fun getReviewItem(
        tag: String,
        ttl: Long,
        param: ReviewListParam,
        forceRefresh: Boolean
    ): ReviewListResponse? {
        return inIO {
            val cacheKey = createCacheKey(tag, param)
            // Returns whatever the cache holds for this exact tag-and-param key within ttl, or
            // null; the forceRefresh flag is not read here.
            cacheManager.get(cacheKey, ttl, ReviewListResponse::class.java)
        }
    }

    @IgnoreTestReportGenerated(reason = "This is just wrapper")
    override suspend fun getReviewShop(
        tag: String,
        ttl: Long,
        param: ReviewListParam,
        forceRefresh: Boolean
    ): ReviewListResponse? {
        return inIO {
            val cacheKey = createCacheKey(tag, param)
            cacheManager.get(cacheKey, ttl, ReviewListResponse::class.java)
        }
    }

    suspend fun isCacheValid(tag: String, ttl: Long, param: ReviewListParam): CacheState {
        return inIO {
            // The state starts as NotExist and stays that way when the group holds no key with
            // this tag's prefix.
            var state: CacheState = CacheState.NotExist
            val cacheKeys = getRequestsOfGroup(param)
            // Picks the first key in the group that starts with this tag's prefix, so a stored
            // request with other list options can still answer for the group.
            val reference = cacheKeys.firstOrNull { it.startsWith(createCacheKeyPrefix(tag)) }
            if (reference != null) {
                state = cacheManager.isCacheValid(reference, ttl)
            }
            return@inIO state
        }
    }
}
