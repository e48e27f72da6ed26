/*
 * Appends a ModuleFilter to the query filters. Its module group holds EventSale while the sale
 * flag given at construction is set, and is empty otherwise.
 */
package jp.co.valvilio.ichiba.search.filter.query.injectors

import jp.co.valvilio.ichiba.bff.search.request.DynamicSearchModules
import jp.co.valvilio.ichiba.logger.Logger
import jp.co.valvilio.ichiba.search.filter.common.ModuleFilter
import jp.co.valvilio.ichiba.search.filter.common.SearchModuleListGroup
import jp.co.valvilio.ichiba.search.filter.contracts.FilterableParam
import jp.co.valvilio.ichiba.search.filter.query.contracts.QueryTransformer

class EventSaleModuleQueryInjector(val isSaleDuration: Boolean) : QueryTransformer {

  override fun transform(filters: List<FilterableParam>): List<FilterableParam> {
    val group = when {
      isSaleDuration -> SearchModuleListGroup.GroupOf(DynamicSearchModules.EventSale)
      else -> SearchModuleListGroup.GroupOf()
    }
    Logger.debug("==> EventSaleModuleQueryInjector :: $group ")

    // A ModuleFilter is appended even when the group is empty, so the list always grows by one.
    return filters + ModuleFilter(group)
  }

}
