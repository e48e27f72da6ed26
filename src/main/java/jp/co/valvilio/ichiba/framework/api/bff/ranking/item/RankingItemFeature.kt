package jp.co.valvilio.ichiba.framework.api.bff.ranking.item

import jp.co.valvilio.ichiba.framework.api.bff.common.request.feature.BaseFeature

/**
 * Features that can be requested for the item ranking
 */
sealed class RankingItemFeature(featureName: String) : BaseFeature(featureName) {
    /**
     * This name matches the itemRankingInfo key that Body reads its result from.
     */
    object ItemRankingInfo : RankingItemFeature("itemRankingInfo")
}
