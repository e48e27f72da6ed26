/*
 * Brand filter parameter of the search. It holds the brand module and the selected tags, writes
 * itself into SearchState, and turns its tags into query parameters. It also maps raw response
 * values or a recommended filter's properties into a selection action or a key.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.brandfilter

import jp.co.valvilio.ichiba.feature.search.filter.contracts.FilterableParam
import jp.co.valvilio.ichiba.feature.search.state.SearchState
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.BrandFilterModule
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.RecommendedFilter
import kotlinx.parcelize.Parcelize
import unnamed.BaseAction

@Parcelize
data class BrandFilter constructor(
    val module: BrandFilterModule? = null,
    val tags: List<String> = emptyList()
) : FilterableParam {
    override val type: List<String> get() = listOf("brand_filter")

    /**
     * The filter counts as active only with at least one tag, and an inactive filter adds no query
     * parameters.
     */
    override fun isActive(): Boolean = tags.isNotEmpty()

    override fun applyToState(state: SearchState): SearchState {
        return state.copy(
            brandFilter = this
        )
    }

    override fun getQueryParams(): List<Pair<String, String>>
        {
            if (!isActive()) {
                return emptyList()
            }

            // Example: tags a and b give brandTags paired with the single comma-joined value
            // "a,b".
            return listOf(
                PARAM_BRAND_TAGS to tags.joinToString(separator = ",")
            )
        }

    override fun parseResponse(value: Any?): BaseAction {
        // A single String becomes a one-item list and a list keeps only its String elements; any
        // other value, null included, gives an empty selection.
        val tags = when (value) {
            is String -> listOf(value)
            is List<*> -> value.filterIsInstance<String>()
            else -> listOf()
        }

        return BrandFilterActions.SingleSelect(
            payload = tags
        )
    }

    override fun buildRequest(tags: Any?): BaseAction {
        return BrandFilterActions.SingleSelect()
    }

    override fun getFilterKey(filter: RecommendedFilter?): String? {
        // Returns null when the filter is null or has no brand_id property.
        return filter?.properties
            ?.find { it?.name == PROPERTY_BRAND_ID }
            ?.value
    }

    companion object {
        const val PARAM_BRAND_TAGS = "brandTags"
        private const val PROPERTY_BRAND_ID = "brand_id"
    }
}
