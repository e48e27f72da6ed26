/*
 * Turns a RankingItemParam into a BFFRequest for the item-ranking feature by starting from
 * defaultRequest() and attaching a parameter map through forFeature.
 */
package jp.co.valvilio.ichiba.framework.api.bff.ranking.item

import jp.co.valvilio.ichiba.framework.api.bff.common.request.BFFRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.defaultRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.forFeature
import jp.co.valvilio.ichiba.framework.api.common.model.Gender
import jp.co.valvilio.lib.extensions.putIfExists

class RankingItemRequest(
    private val param: RankingItemParam
) {
    fun createRequest(): BFFRequest {
        val req = defaultRequest()
        val rankingInfo = RankingItemFeature.ItemRankingInfo
        // page, period and 39shopFlag are always included. With the default param this gives page
        // 1, "daily" and false.
        val parameters = hashMapOf<String, Any>(
            "page" to param.page,
            "period" to param.period.apiValue,
            "39shopFlag" to param.show39Shop
        )
        parameters.putIfExists("genreId", param.genreId)
        // Unknown gender sends no sex key. A null gender passes this check, so null is handed to
        // putIfExists.
        if (param.gender != Gender.Unknown) {
            parameters.putIfExists("sex", param.gender?.apiValue)
        }
        return req.forFeature(rankingInfo, parameters)
    }
}
