/*
 * Holds the delivery date search filter's state and turns it into query parameters, a display
 * label, a search history record and a set of selected ids. The filter counts as active only when
 * its selection is a DynamicOption. A NotSelected option or null adds no query parameter and falls
 * back to the default display name. parseResponse turns server options into Selection actions,
 * buildRequest always yields a NotSelected selection, and applyToState writes the whole filter
 * back into SearchState.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.deliverydate

import android.content.Context
import jp.co.valvilio.ichiba.feature.search.filter.contracts.SelectableFilterParam
import jp.co.valvilio.ichiba.feature.search.state.SearchState
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.CommonFilter
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.CommonFilterOption
import jp.co.valvilio.ichiba.framework.api.database.search.models.DeliveryDateHistory
import jp.co.valvilio.ichiba.framework.search.models.SearchHistory
import kotlinx.parcelize.Parcelize
import unnamed.BaseAction

@Parcelize
data class DeliveryDateFilter(
    val selected: DeliveryDateOption? = null,
    val filterInfo: CommonFilter? = null,
    val filterVisibility: Boolean = true
) : SelectableFilterParam {

    override val id: String get() = "^delivery(_(next_)+day_|-day-)filter$"
    override val type: List<String> get() = listOf("delivery_filter")

    /**
     * Because selected is a val, the smart cast after the null check holds. For example, a
     * NotSelected option whose value is clear is inactive.
     */
    override fun isActive(): Boolean = selected != null && selected.isDynamic
    override fun getQueryParams(): List<Pair<String, String>> = if (isActive())
        /**
         * Active implies selected is non-null, so the empty-string fallback is never used. A
         * DynamicOption with value v yields the single pair filters to v.
         */
        listOf(Pair("filters", selected?.value ?: ""))
    else
        listOf()

    override fun getDisplayName(context: Context): String = if (isActive())
        selected?.title ?: ""
    else
        super.getDisplayName(context)

    override fun parseResponse(payload: Any?): BaseAction? {
        return when (payload) {
            is CommonFilterOption -> {
                val title = payload.title
                val value = payload.value
                // An option missing either its title or its value produces no action rather than a
                // partial selection.
                if (title == null || value == null) return null
                DeliveryDateActions.Selection(
                    DeliveryDateOption.DynamicOption(
                        title,
                        value
                    )
                )
            }
            else -> null
        }
    }

    override fun buildRequest(payload: Any?): BaseAction = DeliveryDateActions.Selection(
        DeliveryDateOption.NotSelected("", "")
    )

    override fun applyToState(state: SearchState): SearchState {
        return state.copy(deliveryDate = this)
    }

    override fun filterHistory(record: SearchHistory): SearchHistory {
        // A null selection is recorded as an empty title and value, while a NotSelected option
        // keeps its own pair, such as the value clear.
        val selectedTitle = selected?.title ?: ""
        val selectedValue = selected?.value ?: ""
        return record.copy(deliveryDate = DeliveryDateHistory(selectedTitle, selectedValue))
    }

    override fun getSelectedIds(targetId: String?): Set<String> {
        // This also returns the value of a NotSelected option, so a cleared selection still
        // reports clear as an id.
        return selected?.value?.let { setOf(it) } ?: emptySet()
    }
}
