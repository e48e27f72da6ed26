/*
 * Builds the shop review list request from a ReviewListParam. It starts from a base request
 * holding only the shop id and includes ShopReviewListInfo. It then passes that feature its query
 * map through forFeature.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop.requests

import jp.co.valvilio.ichiba.framework.api.bff.common.request.BFFRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.forFeature
import jp.co.valvilio.ichiba.framework.api.bff.common.request.includeFeatures
import jp.co.valvilio.ichiba.framework.api.bff.review.ReviewListParam
import jp.co.valvilio.ichiba.framework.api.bff.shop.ShopFeatures
import jp.co.valvilio.ichiba.framework.api.common.model.Gender
import jp.co.valvilio.lib.extensions.putIfExists

internal data class ShopReviewsRequest(
    val param: ReviewListParam
) {

    fun createRequest(): BFFRequest {
        val baseRequest = shopTopBaseRequest(param.shopId)

        return baseRequest.includeFeatures(
            ShopFeatures.ShopReviewListInfo
        ).forFeature(
            ShopFeatures.ShopReviewListInfo, param.itemRequestQueries()
        )
    }

    private fun ReviewListParam.itemRequestQueries(): HashMap<String, Any?> {
        val fields = hashMapOf<String, Any?>()
        // page, hits and sort are set directly, so their keys are always present even when the
        // value is null. sort is sent as its apiValue.
        fields["page"] = page
        fields["hits"] = hits
        fields["sort"] = sort.apiValue
        // The sex key is left out when gender is Gender.Unknown. Any other gender sends its
        // apiValue under sex.
        if (gender != Gender.Unknown) {
            fields["sex"] = gender.apiValue
        }
        fields.putIfExists("shopId", shopId)
        fields.putIfExists("maxAge", maxAge)
        fields.putIfExists("minAge", minAge)
        fields.putIfExists("checkDisplayCondition", checkDisplayCondition)

        return fields
    }
}
