/*
 * A boolean filter that limits results to subscription and distribution items when it is on. When
 * `value` is true, the filter shows a label, becomes active and adds one `filters` query
 * parameter. `applyToState` stores the filter in `state.sellType`. `filterHistory` copies `value`
 * into the record whether it is true or false.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.selltype

import android.content.Context
import android.os.Parcelable
import jp.co.valvilio.ichiba.feature.search.filter.contracts.FilterableParam
import jp.co.valvilio.ichiba.feature.search.state.SearchState
import jp.co.valvilio.ichiba.framework.search.models.SearchHistory
import kotlinx.parcelize.Parcelize
import unnamed.BaseAction
import unnamed.StringResourceIds17

@Parcelize
data class SellTypeFilter(
    val value: Boolean = false
) : FilterableParam, Parcelable {

    override val id: String get() = "subscription_and_distribution_filter"

    override val type: List<String> get() = listOf("general_filter")

    /**
     * When `value` is false, the label comes from the inherited `getDisplayName`.
     */
    override fun getDisplayName(context: Context): String {
        return if (value)
            context.getString(StringResourceIds17.distribution_subscription_flag)
        else
            super.getDisplayName(context)
    }

    /**
     * The payload is ignored; the request always asks to clear the checkbox.
     */
    override fun buildRequest(payload: Any?): BaseAction {
        return SellTypeActions.Check(false)
    }

    override fun filterHistory(record: SearchHistory) =
        record.copy(sellType = value)


    override fun applyToState(state: SearchState): SearchState {
        return state.copy(
            sellType = this
        )
    }

    override fun isActive() = value

    /**
     * A true `value` yields the single pair `filters` to `subscription,group_distribution`; false
     * yields nothing.
     */
    override fun getQueryParams(): List<Pair<String, String>> =
        if (isActive()) {
            listOf("filters" to "subscription,group_distribution")
        } else {
            emptyList()
        }

    fun withValue(value: Boolean) = copy(value = value)

    companion object
}
