/*
 * Wraps one filter option as a selectable item indexed by the option's value.
 */
package jp.co.valvilio.ichiba.ranking.item.filter.recyclerview

import jp.co.valvilio.ichiba.bff.ranking.item.filter.RankingItemFilterOption
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.MultiSelectableSectionedAdapter

class RankingFilterAdapterSectionItem(
    val data: RankingItemFilterOption
) : MultiSelectableSectionedAdapter.IndexedSectionItem {
    override fun getIndex(): String {
        // A null value gives an empty index.
        return data.value?.toString() ?: ""
    }
}
