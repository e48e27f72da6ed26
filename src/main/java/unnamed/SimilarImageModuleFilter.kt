/*
 * Decides whether to append a similar image ModuleFilter to the filter list, and otherwise returns
 * the input list itself.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.search.filter.contracts.FilterableParam
import jp.co.valvilio.ichiba.feature.search.filter.sections.keyword.KeywordFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.module.ModuleFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.module.SearchModuleOption
import jp.co.valvilio.ichiba.feature.search.filter.sections.similarimagefilter.SimilarImageFilter
import jp.co.valvilio.ichiba.framework.api.bff.search.request.DynamicSearchModules

/**
 * [FilterResolver] that adds the similar image search module filter when a similar image
 * filter is active and the keyword filter has no pending change.
 *
 * @see [FilterResolver]
 */
class SimilarImageModuleFilter(
    private val excludeInjector: FilterExclusionFilter
) : FilterResolver {

    override fun resolveFilters(filters: List<FilterableParam>): List<FilterableParam> {
        val isSimilarImageFilterApplied = filters.any {
            it is SimilarImageFilter && it.isActive()
        }
        // Only the first KeywordFilter is checked. If the list has no KeywordFilter, the value
        // defaults to false, so the module can still be added.
        val pendingToausFilter = filters
            .filterIsInstance<KeywordFilter>()
            .firstOrNull()
            ?.hasPendingCacheChange()
            ?: false

        return if (isSimilarImageFilterApplied && !pendingToausFilter) {
            // The exclusion resolver runs only on this path, and the ModuleFilter is appended
            // after its output, so it always comes last in the returned list.
            excludeInjector.resolveFilters(filters) + ModuleFilter(
                SearchModuleOption.GroupOf(DynamicSearchModules.SimilarImageIchibaSearchItem)
            )
        } else {
            filters
        }
    }
}
