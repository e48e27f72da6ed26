package jp.co.valvilio.ichiba.search.filter.query

import jp.co.valvilio.ichiba.search.filter.contracts.FilterableParam
import jp.co.valvilio.ichiba.search.filter.query.contracts.QueryTransformer
import jp.co.valvilio.ichiba.search.filter.validation.sections.query.QueryParamValidator

/**
 * Converts a collection of [FilterableParam] objects into usable
 * search parameters.
 */
class QueryCollector(vararg val transformers: QueryTransformer) {

  /**
   * Transformers run in the given order, and each sees the previous output. An injector that reads
   * a filter must come after the one that adds it.
   */
  fun toSearchQuery(filters: List<FilterableParam>): List<Pair<String, Any>> {
    // Modify the filters through QueryTransformers
    var filters = filters
    for (transformer in transformers) {
      filters = transformer.transform(filters)
    }

    // Drop all filters if the query params fail validation
    return filters
      .toList()
      .let { criteria ->
        if (QueryParamValidator(criteria).validate().isValid) {
          filters
        } else {
          // A failed validation empties the whole query rather than leaving part of it. Exact
          // duplicate pairs are removed before grouping, so only distinct values go into the CSV.
          emptyList()
        }
      }
      // Combine each [FilterableParam]'s query params into an aggregated list
      .flatMap { filter -> filter.toQueryParams() }
      .distinct()
      // If there are duplicate param keys, group them into CSV values
      .groupBy { (key, _) -> key }
      .mapNotNull { (name, values) ->
        when (values.size) {
          // Convert multi-valued keys into CSV
          in 2..Int.MAX_VALUE -> name to values.joinToString(",", transform = { it.second.toString() })
          // Use the only value available
          else -> values.firstOrNull()
        }
      }
  }

}
