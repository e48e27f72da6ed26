/*
 * Fetches review lists from the BFF API. Both getters wrap the param in a ReviewListRequest, call
 * getReviewList with the request it creates, execute it with logging and return the body. Item and
 * shop lookups therefore differ only by what the param holds, and tag, ttl and forceRefresh are
 * not used.
 */
package jp.co.valvilio.ichiba.framework.api.service.review

import jp.co.valvilio.ichiba.framework.api.bff.BffApi
import jp.co.valvilio.ichiba.framework.api.bff.review.ReviewListParam
import jp.co.valvilio.ichiba.framework.api.bff.review.ReviewListRequest
import jp.co.valvilio.ichiba.framework.api.bff.review.ReviewListResponse
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.network.retrofit.bodyElseException
import jp.co.valvilio.lib.network.retrofit.executeWithLog

class ReviewServiceNetwork(private val bffApi: BffApi) : ReviewService {

    /**
     * The return type is declared non-null here, narrowing the interface's nullable result.
     */
    override suspend fun getReviewItem(
        tag: String,
        ttl: Long,
        param: ReviewListParam,
        forceRefresh: Boolean
    ): ReviewListResponse {
        return inIO {
            bffApi.getReviewList(ReviewListRequest(param).createRequest())
                .executeWithLog()
                .bodyElseException()
        }
    }

    override suspend fun getReviewShop(
        tag: String,
        ttl: Long,
        param: ReviewListParam,
        forceRefresh: Boolean
    ): ReviewListResponse {
        // This body is identical to getReviewItem's, so a change to one usually belongs in both.
        return inIO {
            bffApi.getReviewList(ReviewListRequest(param).createRequest())
                .executeWithLog()
                .bodyElseException()
        }
    }
}
