package unnamed

import jp.co.valvilio.ichiba.feature.search.filter.contracts.FilterableParam
import jp.co.valvilio.ichiba.feature.search.filter.sections.module.ModuleFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.module.SearchModuleOption

/**
 * Adds the modules of one kind of search (results, genre, tags and count, shop items, tag select)
 * to the request's filters.
 */
class SearchTypeParam(private val option: SearchModuleOption) : FilterResolver {
    override fun resolveFilters(filters: List<FilterableParam>): List<FilterableParam> =
        filters + ModuleFilter(option)
}
