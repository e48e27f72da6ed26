/*
 * Search module provider that asks for the product filter as a grouped module. Only page 1 counts
 * as the first page, so page 0 and negative pages do not.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.search.filter.sections.module.SearchModuleOption
import jp.co.valvilio.ichiba.framework.api.bff.search.request.DynamicSearchModules

internal class SearchFilterModule : SearchModuleProvider {
    override fun isFirstPage(page: Int): Boolean = page == 1

    override val module: SearchModuleOption
        get() = SearchModuleOption.GroupOf(DynamicSearchModules.ProductFilter)

    companion object
}
