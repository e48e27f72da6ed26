/*
 * Appends a TagGroupFilter for groupId, even when it is null, to the end of the given filters and
 * returns the new list; the input list is not changed.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.search.filter.contracts.FilterableParam
import jp.co.valvilio.ichiba.feature.search.filter.sections.taggroup.TagGroupFilter
import jp.co.valvilio.lib.logger.Logger

class TagGroupQueryInjector(val groupId: String?) : FilterResolver {
    override fun resolveFilters(filters: List<FilterableParam>): List<FilterableParam> {
        Logger.d("==> TagGroupsQueryInjector :: $groupId ")
        return filters + TagGroupFilter(groupId)
    }
}
