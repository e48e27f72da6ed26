package jp.co.valvilio.ichiba.bff.ranking.item

import jp.co.valvilio.ichiba.api.common.type.Gender
import jp.co.valvilio.ichiba.bff.base.request.BFFRequest
import jp.co.valvilio.ichiba.bff.base.request.defaultRequest
import jp.co.valvilio.ichiba.bff.base.request.forFeature
import jp.co.valvilio.ichiba.bff.base.request.putIfExists

/**
 * Concrete request object for obtaining items ranking.
 *
 * @param param contains the query param, see [RankingItemParam]
 */
class RankingItemRequest(
    private val param: RankingItemParam
) {
    /**
     * Creates a [BFFRequest] from the [RankingItemParam].
     */
    fun createRequest(): BFFRequest {
        // page, period and 39shopFlag are always sent; genreId and sex are added only through
        // putIfExists.
        return defaultRequest().forFeature(
            RankingItemFeature.ItemRankingInfo,
            hashMapOf(
                "page" to param.page,
                "period" to param.period.apiValue,
                "39shopFlag" to param.show39Shop
            ).apply {
                putIfExists("genreId", param.genreId)
                // Gender.Unknown is never sent as sex; a null gender hands null to putIfExists.
                if (param.gender != Gender.Unknown) putIfExists("sex", param.gender?.apiValue)
            }
        )
    }
}
