/*
 * Pairs a sort option with whether it is currently chosen; getIndex keys the row by the option's
 * ratSortId as a string.
 */
package jp.co.valvilio.ichiba.search.filter.sections.sorttype.popup.recyclerview

import jp.co.valvilio.ichiba.search.filter.sections.sorttype.SortTypeOption
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.IndexableAdapter

data class SearchFilterSortingPopupAdapterItem(
    val sorting: SortTypeOption,
    val isSelected: Boolean
) : IndexableAdapter.Indexable {
    override fun getIndex(): String {
        return sorting.ratSortId.toString()
    }
}
