/*
 * Wraps a sort option and its selected flag as a list item whose index is the option's sort id.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.search.filter.sections.sorttype.SortTypeOption
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class SearchFilterSortTypeAdapterItem(
    val sortType: SortTypeOption,
    val isSelected: Boolean
) : Indexable {
    override fun getIndex(): String {
        return sortType.ratSortId.toString()
    }
}
