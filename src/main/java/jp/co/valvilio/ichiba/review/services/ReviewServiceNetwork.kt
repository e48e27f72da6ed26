/*
 * Fetches review lists from BffApi on every call, with no caching at this layer. Both methods
 * ignore tag, ttl and forceRefresh and send the same request built from param.
 */
package jp.co.valvilio.ichiba.review.services

import com.valvilio.ecma.openapi.ichiba.models.ReviewListResponse
import io.reactivex.Single
import jp.co.valvilio.ichiba.bff.BffApi
import jp.co.valvilio.ichiba.bff.review.ReviewListParam
import jp.co.valvilio.ichiba.bff.review.ReviewListRequest

class ReviewServiceNetwork(private val bffApi: BffApi) : ReviewService{

    override fun getCachedReviewList(tag: String, ttl: Long, param: ReviewListParam, forceRefresh: Boolean): Single<ReviewListResponse> {
        // ReviewListRequest converts the param into the request form that getReviewList accepts,
        // and the API's Single is returned as is.
        return bffApi.getReviewList(ReviewListRequest(param).createRequest())
    }

    override fun getRefreshedReviewList(tag: String, ttl: Long, param: ReviewListParam, forceRefresh: Boolean): Single<ReviewListResponse> {
        return bffApi.getReviewList(ReviewListRequest(param).createRequest())
    }
}
