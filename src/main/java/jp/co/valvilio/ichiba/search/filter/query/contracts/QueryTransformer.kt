package jp.co.valvilio.ichiba.search.filter.query.contracts

import jp.co.valvilio.ichiba.search.filter.contracts.FilterableParam

/**
 * Modifies search parameters before a query is attempted, e.g. to inject
 * required filters.
 */
interface QueryTransformer {
  /**
   * Returns the list that QueryCollector passes to the next transformer.
   */
  fun transform(filters: List<FilterableParam>): List<FilterableParam>
}
