/*
 * Turns a review-list parameter object into a shop-top request that enables only the review-list
 * feature. Page, hits, sort and buyer flag are sent on every call, while sex is added only for a
 * known gender and the remaining fields go through putIfExists.
 */
package jp.co.valvilio.ichiba.bff.shop.requests

import jp.co.valvilio.ichiba.api.common.type.Gender
import jp.co.valvilio.ichiba.bff.base.request.BFFRequest
import jp.co.valvilio.ichiba.bff.base.request.forFeature
import jp.co.valvilio.ichiba.bff.base.request.includeFeatures
import jp.co.valvilio.ichiba.bff.base.request.putIfExists
import jp.co.valvilio.ichiba.bff.review.ReviewListParam
import jp.co.valvilio.ichiba.bff.shop.features.ShopTopFeatures

internal data class ShopReviewsRequest(
    val param: ReviewListParam
) {
    fun createRequest(): BFFRequest {
        // The shop id also reaches the common block through the base request, separately from the
        // feature parameters below.
        return shopTopBaseRequest(shopId = param.shopId)
            .includeFeatures(ShopTopFeatures.ShopReviewListInfo)
            .forFeature(ShopTopFeatures.ShopReviewListInfo, hashMapOf<String, Any>(
                "page" to param.page,
                "hits" to param.hits,
                "sort" to param.sort.apiValue,
                "buyFlag" to param.user.apiValue
            ).apply {
                // An Unknown gender sends no sex key at all, and every other gender sends its
                // apiValue.
                if (param.gender != Gender.Unknown) {
                    put("sex", param.gender.apiValue)
                }

                putIfExists("shopId", param.shopId)
                putIfExists("maxAge", param.maxAge)
                putIfExists("minAge", param.minAge)
                putIfExists("checkDisplayCondition", param.checkDisplayCondition)
            })
    }
}
