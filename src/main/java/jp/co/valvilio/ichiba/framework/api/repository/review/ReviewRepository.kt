/*
 * Declares suspending access to review data: item and shop review lists, each keyed by a tag and
 * list parameters with a forceRefresh switch, plus a tabs fetch.
 */
package jp.co.valvilio.ichiba.framework.api.repository.review

import jp.co.valvilio.ichiba.framework.api.bff.review.ReviewListParam
import jp.co.valvilio.ichiba.framework.api.bff.review.ReviewListResponse
import jp.co.valvilio.ichiba.framework.api.common.model.tab.TabsResponse
import jp.co.valvilio.lib.cache.CacheState

interface ReviewRepository {

    suspend fun getReviewItem(
        tag: String,
        param: ReviewListParam,
        forceRefresh: Boolean
    ): ReviewListResponse

    suspend fun getReviewShop(
        tag: String,
        param: ReviewListParam,
        forceRefresh: Boolean
    ): ReviewListResponse

    suspend fun getTabs(): TabsResponse
    /**
     * Takes the same tag and parameters as the list calls and reports their cache state.
     */
    suspend fun isCacheValid(tag: String, param: ReviewListParam): CacheState

}
