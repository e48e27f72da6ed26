/*
 * Wraps another resolver and post-filters its result instead of inspecting the incoming filters
 * itself. The wrapped resolver always runs first, and the removal then applies to whatever it
 * returns.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.search.filter.contracts.FilterableParam
import jp.co.valvilio.ichiba.feature.search.filter.sections.module.ModuleFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.module.SearchModuleOption
import jp.co.valvilio.ichiba.framework.api.bff.search.request.DynamicSearchModules

/**
 * A FilterResolver that removes the similar-image module filter from the filters
 * produced by [excludeInjector].
 * */
class ModuleFilterExcluder(private val excludeInjector: FilterExclusionFilter) : FilterResolver {
    override fun resolveFilters(filters: List<FilterableParam>): List<FilterableParam> {
        val blockedFilter =
            SearchModuleOption.GroupOf(
                DynamicSearchModules.SimilarImageIchibaSearchItem
            )
        // Removal compares each entry with a freshly built ModuleFilter using ==, so it depends on
        // equals; every equal occurrence is dropped, and other entries keep their order.
        return excludeInjector.resolveFilters(filters)
            .filterNot { it == ModuleFilter(blockedFilter) }
    }
}
