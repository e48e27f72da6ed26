/*
 * Represents the super deal filter as a parcelable on/off value and says what it means in each
 * place: a search state field, a search history field, a display label and request query
 * parameters. Only an active filter, one whose value is true, changes the label or adds query
 * parameters.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.superdeal

import android.content.Context
import jp.co.valvilio.ichiba.feature.search.filter.contracts.FilterableParam
import jp.co.valvilio.ichiba.feature.search.state.SearchState
import jp.co.valvilio.ichiba.framework.search.models.SearchHistory
import kotlinx.parcelize.Parcelize
import unnamed.BaseAction
import unnamed.StringResourceIds17

@Parcelize
data class SuperDealFilter(val value: Boolean = false) : FilterableParam {
    override val id: String
        get() = "super_deal_filter"

    override val type: List<String>
        get() = listOf("general_filter")

    override fun buildRequest(action: Any?): BaseAction {
        return SuperDealActions.Check(false)
    }

    override fun filterHistory(record: SearchHistory): SearchHistory {
        // The value is copied whether or not the filter is active, so false is also written to the
        // history record.
        return record.copy(superDeal = value)
    }

    override fun getDisplayName(context: Context): String {
        return if (isActive()) {
            context.getString(StringResourceIds17.label_super_deal)
        } else {
            super.getDisplayName(context)
        }
    }

    override fun applyToState(state: SearchState): SearchState {
        return state.copy(superDeal = this)
    }

    override fun isActive(): Boolean {
        return value == true
    }

    override fun getQueryParams(): List<Pair<String, String>> {
        return if (isActive()) {
            // For example, value true gives the single pair filters=super_deal, and false gives no
            // parameters at all.
            listOf(Pair("filters", "super_deal"))
        } else {
            emptyList()
        }
    }

    companion object
}
