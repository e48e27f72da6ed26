package jp.co.valvilio.ichiba.search.filter.query.injectors

import jp.co.valvilio.ichiba.search.filter.contracts.FilterableParam
import jp.co.valvilio.ichiba.search.filter.query.contracts.QueryTransformer
import jp.co.valvilio.ichiba.search.filter.sections.freeshipping.FreeShippingFilter
import jp.co.valvilio.ichiba.search.filter.sections.searchtag.SearchTagFilter
import jp.co.valvilio.ichiba.search.filter.sections.shippingfee.ShippingFeeFilter

/**
 * Excludes the filters that belong to the given group from the query.
 */
class ExcludeGroupTagsQueryInjector(val groupId: String?) : QueryTransformer {

  /**
   * The shipping fee group removes whole filters. Any other group only strips its own key from
   * SearchTagFilter selections and leaves every other filter unchanged.
   */
  override fun transform(filters: List<FilterableParam>): List<FilterableParam> =
    if (groupId == "shipping-fee-filter") {
      // For the shipping fee group, drop the shipping fee and free shipping filters
      filters.filterNot { it is ShippingFeeFilter || it is FreeShippingFilter }
    } else {
      // Otherwise drop the tags of the same group from SearchTagFilter
      filters.map { filter ->
        when (filter) {
          is SearchTagFilter ->
            filter.copy(selected = filter.selected.filterKeys { it != groupId })
          else -> filter
        }
      }
    }

}
