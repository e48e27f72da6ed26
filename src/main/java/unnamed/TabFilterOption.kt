package unnamed

import jp.co.valvilio.ichiba.feature.search.filter.contracts.FilterableParam
import jp.co.valvilio.ichiba.feature.search.filter.sections.tabfilter.TabEventFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.tabfilter.TabFilterType
import jp.co.valvilio.ichiba.feature.search.filter.sections.tabfilter.TabTagFilter

/**
 * Adds the result tab's own condition to a request: the tab's event id during a sale, its tag ids
 * otherwise.
 */
class TabFilterOption(private val tabFilterType: TabFilterType) : FilterResolver {
    override fun resolveFilters(filters: List<FilterableParam>): List<FilterableParam> {
        return filters + when (tabFilterType) {
            is TabFilterType.Tag -> TabTagFilter(tabFilterType)
            is TabFilterType.Event -> TabEventFilter(tabFilterType)
        }
    }
}
