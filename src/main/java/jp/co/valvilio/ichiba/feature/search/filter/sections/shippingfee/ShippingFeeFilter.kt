/*
 * Holds the shipping fee filter section's module and selected option, and maps them to actions,
 * search state and query parameters. Incoming option payloads become Selection actions, which the
 * reducers fold back into SearchState.shippingFee. The selected option's value drives activity,
 * query parameters and selected IDs, so an option whose value is null counts as no selection
 * everywhere.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.shippingfee

import jp.co.valvilio.ichiba.feature.search.filter.contracts.SelectableFilterParam
import jp.co.valvilio.ichiba.feature.search.state.SearchState
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.CommonFilterModule
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.CommonFilterOption
import kotlinx.parcelize.Parcelize
import unnamed.BaseAction

/**
 * Shipping fee filter section. A [selected] option without a value means
 * "no selection"; [isActive] mirrors that.
 */
@Parcelize
data class ShippingFeeFilter(
        val module: CommonFilterModule? = null,
        val selected: CommonFilterOption? = null
) : SelectableFilterParam {

    override val type: List<String>
        get() = listOf("shipping_fee_filter", "shipping-fee-filter")

    override fun isActive(): Boolean
        = selected?.value != null

    /**
     * Payloads that are not a CommonFilterOption yield null instead of an action.
     */
    override fun parseResponse(payload: Any?): BaseAction? {
        val option = payload as? CommonFilterOption ?: return null
        return ShippingFeeActions.Selection(option)
    }

    override fun applyToState(state: SearchState): SearchState =
            state.copy(shippingFee = this)

    /**
     * The payload is ignored, and a Selection without an option clears the selection once reduced.
     */
    override fun buildRequest(payload: Any?): BaseAction = ShippingFeeActions.Selection()

    override fun getQueryParams(): List<Pair<String, String>>
        {
            if (!isActive()) return emptyList()
            // For a selected value "free_shipping" this yields [("filters", "free_shipping")].
            return listOfNotNull(selected?.value?.let { "filters" to it })
        }

    override fun getSelectedIds(targetId: String?): Set<String> =
            setOfNotNull(selected?.value)

    companion object
}
