/*
 * A parcelable filter that holds the user's sort type and an optional system-chosen one, and
 * writes them into search state and history.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.sorttype

import android.content.Context
import jp.co.valvilio.ichiba.feature.search.filter.contracts.FilterableParam
import jp.co.valvilio.ichiba.feature.search.state.SearchState
import jp.co.valvilio.ichiba.framework.search.models.SearchHistory
import kotlinx.parcelize.Parcelize

@Parcelize
data class SortTypeFilter(
    val sortType: SortTypeOption = SortTypeOption.Standard,
    val system: SortTypeOption? = null,
) : FilterableParam {

    // The system-chosen sort type, falling back to the user's one.
    val effectiveSystem: SortTypeOption
        get() = system ?: sortType

    override fun getDisplayName(context: Context): String {
        // Standard falls back to the contract's default name, and any other option shows its long
        // label.
        return if (sortType != SortTypeOption.Standard) {
            sortType.getLongLabel(context.resources)
        } else {
            super.getDisplayName(context)
        }
    }

    /**
     * The whole filter goes into state, system choice included.
     */
    override fun applyToState(state: SearchState): SearchState = state.copy(sortType = this)

    /**
     * History keeps only the typeId of the user's sortType, not the system one.
     */
    override fun filterHistory(record: SearchHistory): SearchHistory = record.copy(sortType = sortType.typeId)
}
