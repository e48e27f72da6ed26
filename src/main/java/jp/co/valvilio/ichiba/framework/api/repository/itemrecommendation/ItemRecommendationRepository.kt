/*
 * Declares the recommendation data contract, where a tag and param pair identifies both a fetch
 * and its cache state check.
 */
package jp.co.valvilio.ichiba.framework.api.repository.itemrecommendation

import jp.co.valvilio.ichiba.framework.api.bff.itemrecommendation.ItemRecommendationParam
import jp.co.valvilio.ichiba.framework.api.bff.itemrecommendation.ItemRecommendationResponse
import jp.co.valvilio.lib.cache.CacheState

/**
 * Both results are declared nullable, so callers holding only this interface must handle null even
 * though the implementation returns non-null types.
 */
interface ItemRecommendationRepository {

    /**
     * Get item recommendations
     */
    suspend fun getItemRecommendation(
        tag: String,
        param: ItemRecommendationParam,
        forceRefresh: Boolean
    ): ItemRecommendationResponse?

    suspend fun isCacheValid(
        tag: String,
        param: ItemRecommendationParam
    ): CacheState?
}
