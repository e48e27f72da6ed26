/*
 * Appends one module filter built from the fixed group to whatever filter list it is given,
 * returning a new list and leaving the input untouched.
 */
package jp.co.valvilio.ichiba.search.filter.query.injectors

import jp.co.valvilio.ichiba.logger.Logger
import jp.co.valvilio.ichiba.search.filter.common.ModuleFilter
import jp.co.valvilio.ichiba.search.filter.common.SearchModuleListGroup
import jp.co.valvilio.ichiba.search.filter.contracts.FilterableParam
import jp.co.valvilio.ichiba.search.filter.query.contracts.QueryTransformer

class SearchModulesQueryInjector(
    private val group: SearchModuleListGroup) : QueryTransformer {
    override fun transform(filters: List<FilterableParam>): List<FilterableParam> {
        Logger.debug("==> SearchModulesQueryInjector :: $group ")
        // Existing ModuleFilter entries are kept.
        return filters + ModuleFilter(group)
    }
}
