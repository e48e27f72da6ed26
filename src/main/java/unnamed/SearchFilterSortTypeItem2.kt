/*
 * Holds one sort option and whether it is selected, as an Indexable item with value equality over
 * both fields.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.search.filter.sections.sorttype.SortTypeOption
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
class SearchFilterSortTypeItem2(val sortType: SortTypeOption, val isSelected: Boolean) : Indexable {

    /**
     * The index uses only ratSortId, so items differing only in isSelected share an index but are
     * unequal.
     */
    override fun getIndex(): String = sortType.ratSortId.toString()

    override fun toString(): String =
        "SearchFilterSortTypePopupAdapterItem(sortType=$sortType, isSelected=$isSelected)"

    /**
     * Mixes both field hashes so items equal under equals hash alike.
     */
    override fun hashCode(): Int {
        var result = sortType.hashCode()
        result = 31 * result + isSelected.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchFilterSortTypeItem2) return false

        if (sortType != other.sortType) return false
        if (isSelected != other.isSelected) return false

        return true
    }
}
