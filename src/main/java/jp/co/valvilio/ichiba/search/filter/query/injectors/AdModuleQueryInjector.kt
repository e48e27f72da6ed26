/*
 * Appends a ModuleFilter to the filter list as a QueryTransformer step. It chooses between an ad
 * module group and an empty group, based on the first PageOffsetFilter present.
 */
package jp.co.valvilio.ichiba.search.filter.query.injectors

import androidx.annotation.VisibleForTesting
import jp.co.valvilio.ichiba.bff.search.request.DynamicSearchModules
import jp.co.valvilio.ichiba.logger.Logger
import jp.co.valvilio.ichiba.search.filter.common.ModuleFilter
import jp.co.valvilio.ichiba.search.filter.common.PageOffsetFilter
import jp.co.valvilio.ichiba.search.filter.common.SearchModuleListGroup
import jp.co.valvilio.ichiba.search.filter.contracts.FilterableParam
import jp.co.valvilio.ichiba.search.filter.query.contracts.QueryTransformer

/**
 * Insert the ad module unless the search page is past the first page and not within the limit,
 * in which case an empty module group is inserted
 */
class AdModuleQueryInjector : QueryTransformer {

  override fun transform(filters: List<FilterableParam>): List<FilterableParam> {
    // A missing PageOffsetFilter falls back to a default-constructed one, so the decision still
    // runs.
    val filter = filters.filterIsInstance<PageOffsetFilter>().firstOrNull() ?: PageOffsetFilter()
    val group = when {
      // With maxPages 2, which is positive, isWithinPageLimit is false exactly when isOffsetZero
      // holds. So the empty group is picked only for page 2 or later with isOffsetZero true; page
      // 1 always gets the ad.
      !isWithinPageLimit(2, filter) && filter.page >= 2 ->
        SearchModuleListGroup.GroupOf()
      else ->
        SearchModuleListGroup.GroupOf(DynamicSearchModules.Ad)
          .also { Logger.debug("==> AdModuleQueryInjector :: added") }
    }
    Logger.debug("==> AdModuleQueryInjector :: $group ")

    // A ModuleFilter is appended in both branches, and existing filters are kept unchanged.
    return filters + ModuleFilter(group)
  }

  @VisibleForTesting
  fun isWithinPageLimit(maxPages: Int, filter: PageOffsetFilter): Boolean =
    maxPages > 0 && with(PageOffsetFilter) { !filter.isOffsetZero }

  companion object

}
