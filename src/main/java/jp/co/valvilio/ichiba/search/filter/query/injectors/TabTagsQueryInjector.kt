/*
 * Appends a tab tag filter holding the configured tag list to the incoming filters, returning a
 * new list.
 */
package jp.co.valvilio.ichiba.search.filter.query.injectors

import jp.co.valvilio.ichiba.logger.Logger
import jp.co.valvilio.ichiba.search.filter.contracts.FilterableParam
import jp.co.valvilio.ichiba.search.filter.query.contracts.QueryTransformer
import jp.co.valvilio.ichiba.search.filter.sections.tabfilter.TabFilterType
import jp.co.valvilio.ichiba.search.filter.sections.tabfilter.TabTagFilter

class TabTagsQueryInjector(
    private val value: List<String>) : QueryTransformer {

    override fun transform(filters: List<FilterableParam>): List<FilterableParam> {
        Logger.debug("==> TabTagsQueryInjector :: $value ")
        // Unlike the tab event injector, earlier TabTagFilter entries are not removed, so repeated
        // transforms add more.
        return filters.plus(TabTagFilter(TabFilterType.TabTag(value)))
    }
}
