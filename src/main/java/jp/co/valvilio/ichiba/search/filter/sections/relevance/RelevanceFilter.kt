package jp.co.valvilio.ichiba.search.filter.sections.relevance

import android.content.res.Resources
import android.os.Parcelable

import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.search.filter.contracts.FilterableParam
import jp.co.valvilio.ichiba.search.history.room.models.SearchHistory

import kotlinx.parcelize.Parcelize

/**
 * Holds the relevance choice as a parcelable filter parameter. It labels itself only when showing
 * all results, writes its state's value into a search history record, and changes only by copying.
 */
@Parcelize
data class RelevanceFilter(
    val relevancyState: RelevanceSortState = RelevanceSortState.ViewGone
) : FilterableParam, Parcelable {

    override fun getLabel(resources: Resources): String {
        // Only VisibleStateAll gets the switch label; VisibleStateHigh and ViewGone fall back to
        // the interface's default label.
        return if (relevancyState == RelevanceSortState.VisibleStateAll) {
            resources.getString(R.string.relevant_sort_item_search_switch_label)
        } else {
            super.getLabel(resources)
        }
    }

    override fun applyTo(record: SearchHistory): SearchHistory {
        return record.copy(relevance = this.relevancyState.value)
    }

    fun withRelevancyState(relevancyState: RelevanceSortState): RelevanceFilter {
        return copy(relevancyState = relevancyState)
    }
}
