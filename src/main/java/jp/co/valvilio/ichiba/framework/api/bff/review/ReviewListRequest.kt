/*
 * Builds the BFF request for a review list from a ReviewListParam. Shared sort, display-check and
 * filter values go into the common params. Three features are then chained on through
 * conditionalInclusion, each passing one of the param's check flags as toInclude. The finished
 * request goes through validateRequest. The standard list and the media list share the same page
 * number but use their own hit counts and image flags, so one request can carry both lists.
 */
package jp.co.valvilio.ichiba.framework.api.bff.review

import jp.co.valvilio.ichiba.framework.api.bff.common.request.BFFRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.conditionalInclusion
import jp.co.valvilio.ichiba.framework.api.bff.common.request.validateRequest
import jp.co.valvilio.ichiba.framework.api.common.model.Gender
import jp.co.valvilio.ichiba.framework.api.bff.review.type.ReviewMediaFlag
import jp.co.valvilio.lib.extensions.putIfExists

data class ReviewListRequest(
    val param: ReviewListParam
) {
    fun createRequest(): BFFRequest {
        return BFFRequest {
            common {
                params {
                    hashMapOf<String, Any>(
                        "sort" to param.sort.apiValue,
                        "checkDisplayCondition" to param.checkDisplayCondition,
                    ).apply {
                        // Gender.Unknown leaves the "sex" key out entirely instead of sending its
                        // apiValue.
                        if (param.gender != Gender.Unknown) {
                            this["sex"] = param.gender.apiValue
                        }
                        // The optional id, rating and age filters go through putIfExists, unlike
                        // sort and checkDisplayCondition, which are always put.
                        putIfExists("shopId", param.shopId)
                        putIfExists("itemId", param.itemId)
                        putIfExists("maxEvaluation", param.maxEvaluation)
                        putIfExists("minEvaluation", param.minEvaluation)
                        putIfExists("maxAge", param.maxAge)
                        putIfExists("minAge", param.minAge)
                    }
                }
            }
        }.conditionalInclusion(
            feature = ReviewListFeature.ReviewListInfo,
            params = hashMapOf<String, Any>(
                "page" to param.page,
                "hits" to param.hits,
                "imageFlag" to param.mediaFlag.apiValue,
            ),
            toInclude = param.checkIsReviewIncluded
        ).conditionalInclusion(
            feature = ReviewListFeature.MediaReviewsInfo,
            params = hashMapOf<String, Any>(
                "page" to param.page,
                "hits" to param.mediaHits,
                "imageFlag" to ReviewMediaFlag.RequiredMedia.apiValue,
            ),
            toInclude = param.checkIsMediaIncluded
        ).conditionalInclusion(
            feature = ReviewListFeature.ReviewAISummaryInfo,
            toInclude = param.checkIsAISummaryIncluded
        ).validateRequest()
    }
}
