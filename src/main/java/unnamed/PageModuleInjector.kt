/*
 * Appends one module filter to a search filter list, grouping the modules of every provider whose
 * isFirstPage check accepts the current page offset's page.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.search.filter.contracts.FilterableParam
import jp.co.valvilio.ichiba.feature.search.filter.sections.module.ModuleFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.module.SearchModuleOption
import jp.co.valvilio.ichiba.feature.search.filter.sections.pageoffset.PageOffsetFilter
import jp.co.valvilio.lib.logger.Logger

class PageModuleInjector(
    vararg val providers: SearchModuleProvider
) : FilterResolver {

    override fun resolveFilters(filters: List<FilterableParam>): List<FilterableParam> {
        // With no PageOffsetFilter in the list, a default one is used. With several, only the
        // first counts.
        val pageOffset = filters
            .filterIsInstance<PageOffsetFilter>()
            .firstOrNull() ?: PageOffsetFilter()

        val injectedModules = providers
            .asSequence()
            .filter { it.isFirstPage(pageOffset.page) }
            .flatMap { it.module.modules.toList() }
            .toList()
        Logger.d("==> PageModuleQueryInjector :: ${injectedModules} ")
        // The input filters are kept as they are, and the module filter is appended even when no
        // provider matched, in which case its group is empty.
        return filters + ModuleFilter(
            SearchModuleOption.GroupOf(
                *injectedModules.toTypedArray()
            )
        )
    }
}
