/*
 * Pairs one sort option with whether it starts selected, and indexes it for the adapter by the
 * option's ratSortId as a string.
 */
package jp.co.valvilio.ichiba.search.filter.sections.sorttype.activity.recyclerview

import jp.co.valvilio.ichiba.search.filter.sections.sorttype.SortTypeOption
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.IndexableAdapter

data class SearchFilterSortingAdapterItem(
    val sorting: SortTypeOption,
    val isSelected: Boolean
) : IndexableAdapter.Indexable {

    override fun getIndex(): String {
        return sorting.ratSortId.toString()
    }
}
