package jp.co.valvilio.ichiba.feature.search.filter.sections.finalprice

import jp.co.valvilio.ichiba.feature.search.filter.contracts.FilterableParam
import jp.co.valvilio.ichiba.feature.search.state.SearchState
import jp.co.valvilio.ichiba.framework.abtest.FinalPriceAbTestVariant
import kotlinx.parcelize.Parcelize

@Parcelize
data class FinalPriceFilter(
    /**
     * The user's own choice, or null while the user has made none.
     */
    val selection: Boolean? = null,

    /**
     * Whether the final price filter (switch widget) is on while there is no #selection.
     */
    val default: Boolean = false,

    /**
     * The A/B test variant for the final price filter.
     */
    val abTestVariant: FinalPriceAbTestVariant = FinalPriceAbTestVariant.Control
) : FilterableParam {
    /**
     * The user's choice wins even when false. For example, selection=false with default=true gives
     * false.
     */
    fun isEnabled() = selection ?: default

    override fun applyToState(state: SearchState): SearchState {
        return state.copy(finalPrice = this)
    }
}
