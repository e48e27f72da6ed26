package jp.co.valvilio.ichiba.feature.search.filter.sections.relevance

import android.content.Context
import android.os.Parcelable
import jp.co.valvilio.ichiba.feature.search.filter.contracts.FilterableParam
import jp.co.valvilio.ichiba.feature.search.state.SearchState
import jp.co.valvilio.ichiba.framework.search.models.SearchHistory
import kotlinx.parcelize.Parcelize
import unnamed.R

/**
 * The relevance switch of the sort options. Defaults to ViewGone, so a freshly built filter hides
 * the switch.
 */
@Parcelize
data class RelevanceFilter(
    val relevancyState: RelevanceSortState = RelevanceSortState.ViewGone
) : FilterableParam, Parcelable {

    override fun getDisplayName(context: Context): String {
        // Only VisibleStateAll gets the switch label; High and ViewGone use the interface default.
        return if (relevancyState == RelevanceSortState.VisibleStateAll) {
            context.getString(R.string.relevant_sort_item_search_switch_label)
        } else {
            super.getDisplayName(context)
        }
    }

    override fun applyToState(state: SearchState): SearchState = state.copy(relevance = this)

    // The raw state value is stored, ViewGone included.
    override fun filterHistory(record: SearchHistory): SearchHistory =
        record.copy(relevance = relevancyState.value)
}
