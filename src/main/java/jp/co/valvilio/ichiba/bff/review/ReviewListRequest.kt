/*
 * Turns a ReviewListParam into a BFFRequest for the reviewListInfo feature: defaultRequest()
 * supplies the base, and a map keyed by API parameter names is attached with forFeature.
 */
package jp.co.valvilio.ichiba.bff.review

import jp.co.valvilio.ichiba.api.common.type.Gender
import jp.co.valvilio.ichiba.bff.base.request.BFFRequest
import jp.co.valvilio.ichiba.bff.base.request.defaultRequest
import jp.co.valvilio.ichiba.bff.base.request.forFeature
import jp.co.valvilio.ichiba.bff.base.request.putIfExists

data class ReviewListRequest(val param: ReviewListParam) {
    fun createRequest(): BFFRequest {
        val request = defaultRequest()
        val featureConfig = ReviewListFeature.ReviewListInfo
        val params = HashMap<String, Any>().apply {
            put("page", param.page)
            put("hits", param.hits)
            // Enum-typed fields are sent as their apiValue, not their Kotlin names.
            put("sort", param.sort.apiValue)
            put("imageFlag", param.mediaFlag.apiValue)
            put("buyFlag", param.user.apiValue)
            // Gender.Unknown leaves the sex key out entirely instead of sending its apiValue.
            if (param.gender != Gender.Unknown) {
                put("sex", param.gender.apiValue)
            }
            // page, hits, sort, imageFlag and buyFlag above are always put; the nullable ids and
            // ranges below go through putIfExists.
            putIfExists("shopId", param.shopId)
            putIfExists("itemId", param.itemId)
            putIfExists("maxEvaluation", param.maxEvaluation)
            putIfExists("minEvaluation", param.minEvaluation)
            putIfExists("maxAge", param.maxAge)
            putIfExists("minAge", param.minAge)
        }
        return request.forFeature(featureConfig, params)
    }
}
