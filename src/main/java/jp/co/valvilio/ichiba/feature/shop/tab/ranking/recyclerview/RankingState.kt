/*
 * Describes each ranking row as an immutable state whose RankingViewType tells the adapter which
 * holder to build. The data subclasses compare by value, and getIndex derives the Indexable key
 * from hashCode, so two states with equal contents share a key. The toString overrides give short
 * labels.
 */
package jp.co.valvilio.ichiba.feature.shop.tab.ranking.recyclerview

import jp.co.valvilio.ichiba.framework.shipping.disclaimer.ShippingDisclaimerState
import jp.co.valvilio.ichiba.framework.viewmode.ViewMode
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import unnamed.RankingItemAdapterItem

@IgnoreTestReportGenerated(reason = "There is nothing to test")
sealed class RankingState(val type: RankingViewType) : Indexable {

    /**
     * For example, two ControlsState values with the same rankingText produce the same index
     * string.
     */
    override fun getIndex(): String = hashCode().toString()

    data object EmptyState : RankingState(RankingViewType.Empty) {
        override fun toString(): String = "Empty"
    }

    data class ControlsState(val rankingText: String?) : RankingState(RankingViewType.Controls) {
        override fun toString(): String = "Controls(rankingText=$rankingText)"
    }

    data class DisclaimerState(val state: ShippingDisclaimerState) :
        RankingState(RankingViewType.Disclaimer) {
        override fun toString(): String = "Disclaimer(state=$state)"
    }

    data class ItemListState(
        val viewMode: ViewMode,
        val rankingItems: List<RankingItemAdapterItem>
    ) : RankingState(RankingViewType.ItemList) {
        override fun toString(): String = "ItemList(viewMode=$viewMode, rankingItems=$rankingItems)"
    }

}
