/*
 * Holds the item-condition choice as a raw string. From that string it builds query parameters, a
 * display label, a search-history entry and search state. Each check goes through getOption, so
 * null or any string other than the two known option values counts as not selected.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.itemcondition

import android.content.Context
import jp.co.valvilio.ichiba.feature.search.filter.contracts.SelectableFilterParam
import jp.co.valvilio.ichiba.feature.search.state.SearchState
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.FacetModule
import jp.co.valvilio.ichiba.framework.search.models.SearchHistory
import kotlinx.parcelize.Parcelize
import unnamed.BaseAction

@Parcelize
data class ItemConditionFilter(
    val module: FacetModule? = null,
    val value: String? = null
) : SelectableFilterParam {
    override val type: List<String> get() = listOf("condition_filter")

    /**
     * Only a String payload becomes a Selection. A payload of any other type, or null, gives null.
     */
    override fun parseResponse(payload: Any?): BaseAction? =
        (payload as? String)?.let { ItemConditionActions.Selection(it) }

    override fun getSelectedIds(targetId: String?): Set<String> =
        setOfNotNull(value)

    /**
     * For example, value "used" gives [condition to "used"]. An unknown value is inactive and adds
     * no parameter.
     */
    override fun getQueryParams(): List<Pair<String, String>> =
        if (isActive()) listOf(CONDITION_QUERY_PARAM to value.toString()) else emptyList()

    override fun getDisplayName(context: Context): String =
        if (isActive()) getOption().getLabel(context.resources)
        else super.getDisplayName(context)

    /**
     * A null value is stored as NotSelected's value. An unknown non-null string is stored
     * unchanged.
     */
    override fun filterHistory(record: SearchHistory): SearchHistory =
        record.copy(itemCondition = value ?: ItemConditionOption.NotSelected.value)

    /**
     * Ignores the payload and always returns a Selection with no payload.
     */
    override fun buildRequest(payload: Any?): BaseAction = ItemConditionActions.Selection()

    override fun applyToState(state: SearchState): SearchState = state.copy(itemCondition = this)

    override fun isActive(): Boolean
        = getOption() != ItemConditionOption.NotSelected

    fun getOption(): ItemConditionOption = ItemConditionOption.fromValue(value)

    companion object {
        private const val CONDITION_QUERY_PARAM = "condition"
    }
}
