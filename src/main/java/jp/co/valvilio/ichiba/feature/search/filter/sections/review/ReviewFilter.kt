/*
 * Holds the chosen minimum review score as a search filter and turns it into query parameters,
 * display text, search history and search state. The raw float is resolved through
 * ReviewOption.fromValue, so only a value that exactly matches one of the fixed scores counts as
 * active, and any other value behaves like NotSelected.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.review

import android.content.Context
import jp.co.valvilio.ichiba.feature.search.filter.contracts.FilterableParam
import jp.co.valvilio.ichiba.feature.search.state.SearchState
import jp.co.valvilio.ichiba.framework.search.models.SearchHistory
import kotlinx.parcelize.Parcelize
import unnamed.BaseAction

@Parcelize
data class ReviewFilter(val value: Float = ReviewOption.NotSelected.value) : FilterableParam {

    val option: ReviewOption
        get() = ReviewOption.fromValue(value)

    override val type: List<String>
        get() = listOf("review_filter")

    /**
     * For example, value 4.0 yields [("review", 4.0)], while 0.0 or 2.7 yields an empty list
     * because neither maps to an active option.
     */
    override fun getQueryParams(): List<Pair<String, Float>>
        = if (isActive()) listOf("review" to value) else emptyList()

    override fun getDisplayName(context: Context): String {
        return if (isActive()) option.getLabel(context.resources)
        else super.getDisplayName(context)
    }

    override fun filterHistory(record: SearchHistory): SearchHistory {
        // Copies the raw value even when it matches no option, so history can hold an inactive
        // score.
        return record.copy(reviewScore = value)
    }

    // Always resets the selection to "not selected"
    override fun buildRequest(payload: Any?): BaseAction {
        return ReviewActions.Selection(ReviewOption.NotSelected.value)
    }

    override fun applyToState(state: SearchState): SearchState {
        return state.copy(review = this)
    }

    override fun isActive(): Boolean
        = option != ReviewOption.NotSelected

    companion object
}
