/*
 * Decides from the first ShopFilter whether the filter list gains a SearchType module group
 * filter.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.search.filter.contracts.FilterableParam
import jp.co.valvilio.ichiba.feature.search.filter.sections.module.ModuleFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.module.SearchModuleOption
import jp.co.valvilio.ichiba.feature.search.filter.sections.shop.ShopFilter
import jp.co.valvilio.ichiba.framework.api.bff.search.request.DynamicSearchModules

// Appends the search-type module filter when the selected shop filter is active.
class ShopModuleFilterPolicy : FilterResolver {
    override fun resolveFilters(filters: List<FilterableParam>): List<FilterableParam> {
        // Without any ShopFilter in the list, a default ShopFilter() is tested instead.
        val shopFilter = filters.filterIsInstance<ShopFilter>().firstOrNull() ?: ShopFilter()

        return if (shopFilter.isActive()) {
            // A new list is returned; the input list is not modified.
            filters + ModuleFilter(SearchModuleOption.GroupOf(DynamicSearchModules.SearchType))
        } else {
            filters
        }
    }
}
