/*
 * Turns filter parameters into query key/value pairs: each resolver rewrites the list in turn,
 * FilterSetValidator checks the result as a whole, and the query params of the filters that pass
 * are merged, with the values of a repeated key joined by commas.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.search.filter.contracts.FilterableParam

internal class FilterPipeline(
    private vararg val transformers: FilterResolver,
) {

    fun transform(
        filters: List<FilterableParam>,
    ): List<Pair<String, Any>> {
        // Each resolver receives the previous one's output, so vararg order matters; with no
        // resolvers the input passes through unchanged.
        val transformedFilters = transformers.fold(filters) { acc, transformer ->
            return@fold transformer.resolveFilters(acc)
        }

        val filterList = transformedFilters.toList()

        // A failed check drops every filter, so the result is an empty list.
        val validatedFilters = if (FilterSetValidator(filterList).validate().isValid) {
            transformedFilters
        } else {
            listOf()
        }

        // Null values are dropped and exact duplicate pairs are removed by distinct before
        // grouping.
        val offsets = validatedFilters.fold(mutableListOf<Pair<String, Any>>()) { acc, next ->
            acc.apply { addAll(next.getQueryParams().mapNotNull { (key, value) -> value?.let { key to it } }) }
        }.distinct()

        // groupBy keeps first-seen key order, e.g. ("genre",1),("genre",2),("sort","p") gives
        // ("genre","1,2"),("sort","p").
        return offsets.groupBy { it.first }.mapNotNull { entry ->
            val key = entry.key
            val value = entry.value.let {
                if (it.size > 1) {
                    Pair(key, it.joinToString(",") { filter -> filter.second.toString() })
                } else {
                    it.firstOrNull()
                }
            }

            value
        }
    }
}
