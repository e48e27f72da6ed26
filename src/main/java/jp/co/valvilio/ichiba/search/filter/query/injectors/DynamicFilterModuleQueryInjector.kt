/*
 * Adds a ModuleFilter holding the DynamicFilter module to the query filters on non-tablet devices,
 * and leaves the list unchanged on tablets.
 */
package jp.co.valvilio.ichiba.search.filter.query.injectors

import jp.co.valvilio.ichiba.bff.search.request.DynamicSearchModules
import jp.co.valvilio.ichiba.logger.Logger
import jp.co.valvilio.ichiba.search.filter.common.ModuleFilter
import jp.co.valvilio.ichiba.search.filter.common.SearchModuleListGroup
import jp.co.valvilio.ichiba.search.filter.contracts.FilterableParam
import jp.co.valvilio.ichiba.search.filter.query.contracts.QueryTransformer

class DynamicFilterModuleQueryInjector(val isTablet: Boolean) : QueryTransformer {

  override fun transform(filters: List<FilterableParam>): List<FilterableParam> = when (isTablet) {
    // Tablets get the same list instance back with nothing appended.
    true -> filters
    // The group is logged before it is wrapped and appended last.
    false -> SearchModuleListGroup.GroupOf(DynamicSearchModules.DynamicFilter)
      .also { Logger.debug("==> DynamicFilterModuleQueryInjector :: $it ") }
      .let { group -> filters + ModuleFilter(group) }
  }

}
