/*
 * Holds the out-of-stock switch of the search filter and maps it into a query pair, a search
 * history field, the search state and a display name. Only a true value makes the filter active,
 * and only then is the pair filters=out_of_stock added to the query.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.availability

import android.content.Context
import jp.co.valvilio.ichiba.feature.search.filter.contracts.FilterableParam
import jp.co.valvilio.ichiba.feature.search.state.SearchState
import jp.co.valvilio.ichiba.framework.search.models.SearchHistory
import kotlinx.parcelize.Parcelize
import unnamed.BaseAction
import unnamed.StringResourceIds17

@Parcelize
data class AvailabilityFilter(
    val value: Boolean = false
) : FilterableParam {

    override val id: String
        get() = "out_of_stock_filter"
    override val type: List<String>
        get() = listOf("general_filter")

    fun withValue(value: Boolean): AvailabilityFilter {
        return AvailabilityFilter(value)
    }

    override fun getDisplayName(context: Context): String =
        if (value) {
            context.getString(StringResourceIds17.availability_flag)
        } else {
            // When the switch is off, the name comes from the interface's default.
            super.getDisplayName(context)
        }

    override fun filterHistory(record: SearchHistory): SearchHistory {
        return record.copy(availability = value)
    }

    override fun getQueryParams(): List<Pair<String, String>> {
        return if (isActive())
            listOf(Pair("filters", OUT_OF_STOCK))
        else
            emptyList()
    }

    /**
     * Ignores the payload and always builds a Check with false, which the reducer applies only
     * while a price range filter is active.
     */
    override fun buildRequest(payload: Any?): BaseAction {
        return AvailabilityActions.Check(false)
    }

    /**
     * Replaces the state's availability field with this filter.
     */
    override fun applyToState(state: SearchState): SearchState {
        return state.copy(availability = this)
    }

    override fun isActive(): Boolean {
        return value
    }

    companion object {
        const val OUT_OF_STOCK: String = "out_of_stock"
    }
}
