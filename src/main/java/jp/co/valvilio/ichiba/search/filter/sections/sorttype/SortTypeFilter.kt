/*
 * A parcelable filter value that wraps one sort option, Standard by default. It gives a display
 * label and writes its sort into search history records by typeId. withSortType returns a new
 * instance instead of changing this one.
 */
package jp.co.valvilio.ichiba.search.filter.sections.sorttype

import android.content.res.Resources
import android.os.Parcelable
import jp.co.valvilio.ichiba.search.filter.contracts.FilterableParam
import jp.co.valvilio.ichiba.search.history.room.models.SearchHistory
import kotlinx.parcelize.Parcelize

@Parcelize
data class SortTypeFilter(val sortType: SortTypeOption = SortTypeOption.Standard) : FilterableParam, Parcelable {
    override fun getLabel(resources: Resources): String {
        // Standard falls back to the interface's default label, so only a non-default sort shows
        // its long label.
        return if (sortType != SortTypeOption.Standard) {
            sortType.getLongLabel(resources)
        } else {
            super.getLabel(resources)
        }
    }

    override fun applyTo(record: SearchHistory): SearchHistory {
        // The sort is stored in the history record as its typeId.
        return record.copy(sortType = sortType.typeId)
    }

    fun withSortType(sortType: SortTypeOption): SortTypeFilter {
        return SortTypeFilter(sortType)
    }
}
