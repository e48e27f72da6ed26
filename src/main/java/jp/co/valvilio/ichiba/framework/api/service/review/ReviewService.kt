/*
 * Loads review lists for an item or a shop. Callers pass a tag and time-to-live for cache lookups
 * plus a force-refresh flag, and results are nullable.
 */
package jp.co.valvilio.ichiba.framework.api.service.review

import jp.co.valvilio.ichiba.framework.api.bff.review.ReviewListParam
import jp.co.valvilio.ichiba.framework.api.bff.review.ReviewListResponse

interface ReviewService {
    suspend fun getReviewItem(tag: String, ttl: Long, param: ReviewListParam,
                    forceRefresh: Boolean): ReviewListResponse?
    suspend fun getReviewShop(tag: String, ttl: Long, param: ReviewListParam,
                    forceRefresh: Boolean): ReviewListResponse?
}
