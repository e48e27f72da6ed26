/*
 * Appends a tag group filter for the configured group id to the incoming filters as a new list.
 */
package jp.co.valvilio.ichiba.search.filter.query.injectors

import jp.co.valvilio.ichiba.logger.Logger
import jp.co.valvilio.ichiba.search.filter.common.TagGroupFilter
import jp.co.valvilio.ichiba.search.filter.contracts.FilterableParam
import jp.co.valvilio.ichiba.search.filter.query.contracts.QueryTransformer

class TagGroupsQueryInjector(
    private val groupId: String?) : QueryTransformer {
    override fun transform(filters: List<FilterableParam>): List<FilterableParam> {
        Logger.debug("==> TagGroupsQueryInjector :: $groupId ")
        // A null groupId is passed through to TagGroupFilter unchanged.
        return filters.plus(TagGroupFilter(groupId))
    }
}
