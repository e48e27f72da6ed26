/*
 * Answers review list requests from the CacheManager inherited from CoreCacheService, not from the
 * network. Both interface methods look up the same entry, keyed by buildCacheKey on the tag and
 * param and limited by the given ttl. buildParamKey is overridden so that requests differing only
 * in fields other than the item and shop map to one entry.
 */
package jp.co.valvilio.ichiba.review.services

import com.valvilio.ecma.openapi.ichiba.models.ReviewListResponse
import io.reactivex.Single
import jp.co.valvilio.ichiba.bff.review.ReviewListParam
import jp.co.valvilio.ichiba.common.cache.CacheManager
import jp.co.valvilio.ichiba.common.cache.CachePreferences
import jp.co.valvilio.ichiba.common.cache.CoreCacheService
import jp.co.valvilio.sdtd.user.LoginService

class ReviewServiceCache : CoreCacheService, ReviewService {

    constructor(loginService: LoginService, cachePreferences: CachePreferences, cacheManager: CacheManager): super(loginService, cachePreferences, cacheManager)

    override fun getCachedReviewList(tag: String, ttl: Long, param: ReviewListParam, forceRefresh: Boolean): Single<ReviewListResponse> {
        // Single.just runs getCachedValue as soon as this method is called, not on subscription,
        // so the lookup happens even if nobody subscribes.
        return Single.just(cacheManager.getCachedValue<ReviewListResponse>(buildCacheKey(tag, param), ttl, ReviewListResponse::class.java))
    }

    override fun getRefreshedReviewList(tag: String, ttl: Long, param: ReviewListParam, forceRefresh: Boolean): Single<ReviewListResponse> {
        return Single.just(cacheManager.getCachedValue<ReviewListResponse>(buildCacheKey(tag, param), ttl, ReviewListResponse::class.java))
    }

    // The cache key of a review list depends only on its item and shop
    override fun buildParamKey(param: Any): String {
        // A non-ReviewListParam argument reaches the parent's key building unchanged.
        var key: Any = param
        if (param is ReviewListParam) {
            // The copy keeps only itemId and shopId, and drops every other field of the original
            // param.
            key = ReviewListParam.Builder().itemId(param.itemId).shopId(param.shopId).build()
        }
        return super.buildParamKey(key)
    }
}
