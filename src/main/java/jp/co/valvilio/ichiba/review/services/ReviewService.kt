/*
 * Declares two ways to get a review list as a Single. Each call passes a tag, a ttl, the list
 * parameters and a forceRefresh flag, and each implementation decides how to use them.
 */
package jp.co.valvilio.ichiba.review.services

import com.valvilio.ecma.openapi.ichiba.models.ReviewListResponse
import io.reactivex.Single
import jp.co.valvilio.ichiba.bff.review.ReviewListParam

interface ReviewService {
    fun getCachedReviewList(tag: String, ttl: Long, param: ReviewListParam,
                             forceRefresh: Boolean): Single<ReviewListResponse>
    fun getRefreshedReviewList(tag: String, ttl: Long, param: ReviewListParam,
                                forceRefresh: Boolean): Single<ReviewListResponse>
}
