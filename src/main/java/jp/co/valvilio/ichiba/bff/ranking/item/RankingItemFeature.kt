package jp.co.valvilio.ichiba.bff.ranking.item

import jp.co.valvilio.ichiba.bff.base.request.feature.BaseFeature

/**
 * Abstract data type for [RankingItemFeature].
 */
sealed class RankingItemFeature(featureName: String) : BaseFeature(featureName) {
    /**
     * ItemRanking feature to obtain ichiba item ranking list.
     */
    object ItemRankingInfo : RankingItemFeature("itemRankingInfo")
}
