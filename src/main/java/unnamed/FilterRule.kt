package unnamed

import jp.co.valvilio.ichiba.feature.search.filter.contracts.MutuallyExclusiveParam

/**
 * One rule of CompositeFilterProcessor: while [filter] is active (and of the highest priority among
 * the active ones), [processors] resolve the request's filters.
 */
class FilterRule(
    val filter: MutuallyExclusiveParam,
    val processors: FilterResolver
)
