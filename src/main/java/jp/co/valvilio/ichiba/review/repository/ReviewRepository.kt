/*
 * Loads review tabs and review lists, each returned as an Rx Single that yields one result.
 */
package jp.co.valvilio.ichiba.review.repository

import com.valvilio.ecma.openapi.ichiba.models.ReviewListResponse
import io.reactivex.Single
import jp.co.valvilio.ichiba.bff.review.ReviewListParam
import jp.co.valvilio.ichiba.tab.TabsResponse

interface ReviewRepository {
    fun getTabs(): Single<TabsResponse>
    /**
     * In the implementation, tag and param together key the cached response, and forceRefresh
     * switches the cache strategy.
     */
    fun getReviewItem(
        tag: String,
        param: ReviewListParam,
        forceRefresh: Boolean
    ): Single<ReviewListResponse>
}
