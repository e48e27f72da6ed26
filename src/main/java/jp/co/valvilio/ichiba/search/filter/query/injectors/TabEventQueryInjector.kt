/*
 * Swaps any tab event filters in the incoming list for one new filter of the configured event
 * type.
 */
package jp.co.valvilio.ichiba.search.filter.query.injectors

import jp.co.valvilio.ichiba.logger.Logger
import jp.co.valvilio.ichiba.search.filter.contracts.FilterableParam
import jp.co.valvilio.ichiba.search.filter.query.contracts.QueryTransformer
import jp.co.valvilio.ichiba.search.filter.sections.tabfilter.TabEventFilter
import jp.co.valvilio.ichiba.search.filter.sections.tabfilter.TabFilterType

class TabEventQueryInjector(
    private val eventType: Int) : QueryTransformer {

    override fun transform(filters: List<FilterableParam>): List<FilterableParam> {
        Logger.debug("==> TabEventQueryInjector :: $eventType ")
        // Removing before appending leaves exactly one TabEventFilter, at the end, and keeps the
        // other filters in their order.
        return filters.filterNot { it is TabEventFilter }
            .plus(TabEventFilter(TabFilterType.TabEvent(eventType)))
    }
}
