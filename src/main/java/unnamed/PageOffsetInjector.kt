/*
 * Replaces any PageOffsetFilter in a filter list with one built from the configured page and
 * offset, which default to page 1 and offset 0.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.search.filter.contracts.FilterableParam
import jp.co.valvilio.ichiba.feature.search.filter.sections.pageoffset.PageOffsetFilter
import jp.co.valvilio.lib.logger.Logger

class PageOffsetInjector(
    private val page: Int = 1,
    private val offset: Int = 0,
) :
    FilterResolver {

    override fun resolveFilters(filters: List<FilterableParam>): List<FilterableParam> {
        Logger.d("==> PageOffsetQueryInjector :: page: $page, offset: $offset")
        // Removing existing entries first leaves exactly one page-offset filter, appended last.
        return filters.filterNot {
            it is PageOffsetFilter
        } + PageOffsetFilter(page, offset)
    }
}
