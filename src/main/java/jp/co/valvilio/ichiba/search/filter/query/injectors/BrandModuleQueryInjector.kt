/*
 * Appends one ModuleFilter with brand modules to the filter list, picking the module set from the
 * device type given at construction.
 */
package jp.co.valvilio.ichiba.search.filter.query.injectors

import jp.co.valvilio.ichiba.bff.search.request.DynamicSearchModules
import jp.co.valvilio.ichiba.logger.Logger
import jp.co.valvilio.ichiba.search.filter.common.ModuleFilter
import jp.co.valvilio.ichiba.search.filter.common.SearchModuleListGroup
import jp.co.valvilio.ichiba.search.filter.contracts.FilterableParam
import jp.co.valvilio.ichiba.search.filter.query.contracts.QueryTransformer

class BrandModuleQueryInjector(val isTablet: Boolean) : QueryTransformer {

  override fun transform(filters: List<FilterableParam>): List<FilterableParam> {
    // Tablets get only BrandFilter, while other devices also get BrandBanner after it.
    val group = when (isTablet) {
      true -> SearchModuleListGroup.GroupOf(DynamicSearchModules.BrandFilter)
      false -> SearchModuleListGroup.GroupOf(DynamicSearchModules.BrandFilter, DynamicSearchModules.BrandBanner)
    }
    Logger.debug("==> BrandModuleQueryInjector :: $group ")

    // Existing filters are kept, and the new filter goes last.
    return filters + ModuleFilter(group)
  }

}
